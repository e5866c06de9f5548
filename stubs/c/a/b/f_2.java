/* Stand-in for Volley's retry policy (minified name c.a.b.f_2), written from this app's calls. */
package c.a.b;

public class f_2 {
    public final int timeoutMs;
    public final int maxRetries;
    public final float backoffMultiplier;

    public f_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
