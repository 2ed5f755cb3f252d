/*
 * Part of the device stand-in (see Host): Activity.finishAffinity. On a device it finishes the
 * caller and the screens of its task below it; Robolectric's shadow finishes only the caller.
 * This one notes the caller as well, and Host finishes the screens below it. Both modules name
 * it in robolectric.properties.
 */
package stub.host;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Implements(Activity.class)
public class AffinityShadow extends ShadowActivity {

    /** The activities that called finishAffinity and whose screens below Host has not finished yet. */
    static final Set<Activity> CALLERS = Collections.newSetFromMap(new WeakHashMap<>());

    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected void finishAffinity() {
        super.finishAffinity();
        CALLERS.add(activity);
    }
}
