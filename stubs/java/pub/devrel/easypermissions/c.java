// Stand-in for EasyPermissions (obfuscated as pub.devrel.easypermissions.c): checks permissions,
// asks for them with a rationale, and on a full grant calls the receivers' @a_2 method.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class c {
    /** The request code of the 3-argument request; the app's @a_2 methods are keyed to it. */
    public static final int REQUEST_CODE = 10001;

    private c() {
    }

    /** hasPermissions(context, perms...) */
    public static boolean a(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** requestPermissions(activity, rationale, perms...): shows the rationale, then asks with REQUEST_CODE. */
    public static void a(Activity activity, String rationale, String... perms) {
        Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show();
        activity.requestPermissions(perms, REQUEST_CODE);
    }

    /** onRequestPermissionsResult(requestCode, perms, results, receivers...) */
    public static void a(int requestCode, String[] perms, int[] grantResults, Object... receivers) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        for (Object receiver : receivers) {
            for (Class<?> type = receiver.getClass(); type != null; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    a_2 marker = method.getAnnotation(a_2.class);
                    if (marker != null && marker.a() == requestCode) {
                        invoke(receiver, method);
                    }
                }
            }
        }
    }

    private static void invoke(Object receiver, Method method) {
        try {
            method.setAccessible(true);
            method.invoke(receiver);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }
}
