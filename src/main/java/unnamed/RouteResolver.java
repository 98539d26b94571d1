/*
 * Maps a route name to the activity class that opens it; only "friend" is known, and any other
 * name, null included, gives null.
 */
package unnamed;

import com.syteno.stencil.activity.personalCenter.shared.SharedActivity;

/**
 * The screens that the app's route names stand for.
 */
public class RouteResolver {

    public static Class<?> getActivityClass(String route) {
        // "friend": the people who share devices with the user and those the user shares with.
        return "friend".equals(route) ? SharedActivity.class : null;
    }
}
