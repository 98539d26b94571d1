package unnamed;

import java.util.List;

public class GatewayChecker {

    /**
     * Whether the app may send commands through these gateways.
     */
    public static native boolean isControllable(List<String> gwIds);
}
