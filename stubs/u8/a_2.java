/* Stand-in for Kotlin's KMappedMarker (scrambled name u8.a_2): a marker interface. */
package u8;

public interface a_2 {
}
