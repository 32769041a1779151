package unnamed;

/**
 * Holds the {@link GameHost} that {@link H5Game#init} hands in.
 */
public final class GameSdk {

    public static GameHost host;

    private GameSdk() {
    }

    public static GameHost getHost() {
        if (host == null) {
            throw new IllegalStateException("请先在Application中进行SDK初始化:H5Game.init()");
        }
        return host;
    }
}
