package unnamed;

public class RouteResolver {

    public static native Class<?> getActivityClass(String route);
}
