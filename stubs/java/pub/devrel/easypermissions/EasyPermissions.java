// Stand-in for EasyPermissions: checks permissions, asks for them with a rationale, and on a full
// grant calls the receivers' @AfterPermissionGranted method.
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class EasyPermissions {
    private EasyPermissions() {
    }

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Shows the rationale, then asks with the request code. */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        // The rationale always shows as a toast, unlike the library's dialog shown only when a
        // rationale is due.
        Toast.makeText(activity, rationale, Toast.LENGTH_LONG).show();
        activity.requestPermissions(perms, requestCode);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults, Object... receivers) {
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // Receivers get no granted or denied callbacks here, unlike the library; only annotated
        // methods run.
        for (Object receiver : receivers) {
            for (Class<?> type = receiver.getClass(); type != null; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    AfterPermissionGranted marker = method.getAnnotation(AfterPermissionGranted.class);
                    if (marker != null && marker.value() == requestCode) {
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
