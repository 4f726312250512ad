package g;

import okhttp3.RequestBody;

/**
 * Stand-in for OkHttp's RequestBody under the name j.g0.a's signatures give.
 */
public abstract class f0
	extends RequestBody {
}
