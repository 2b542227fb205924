/* Stand-in for Google Mobile Ads' NativeAd (scrambled name j6.b_2): a destroy; b advertiser, c body, d call to action, e headline, h price, i star rating, j store; b_3 = OnNativeAdLoadedListener. */
package j6;

public abstract class b_2 {
    /** Destroy. */
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String h();

    public abstract Double i();

    public abstract String j();

    public interface b_3 {
        void a(b_2 nativeAd);
    }
}
