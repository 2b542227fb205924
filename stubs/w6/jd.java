/* Stand-in for Google Mobile Ads' ad size parcel (scrambled name w6.jd). */
package w6;

public class jd {
    public static jd d() {
        return new jd();
    }
}
