// Stand-in for EasyPermissions' @AfterPermissionGranted (obfuscated as pub.devrel.easypermissions.a_2):
// marks the method c.a(int, String[], int[], Object...) calls once the request code a() is granted.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface a_2 {
    int a();
}
