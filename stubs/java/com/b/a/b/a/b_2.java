// Stand-in for Universal Image Loader's FailReason (obfuscated as com.b.a.b.a.b_2):
// the error that made a download or decode fail.
package com.b.a.b.a;

public final class b_2 {
    public final Throwable cause;

    public b_2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return String.valueOf(cause);
    }
}
