package api;

/**
 * The one setting that points the content server's hosts elsewhere: the system property
 * "content.server" (a base URL such as http://127.0.0.1:8080/) takes the place of the scheme and
 * host of each URL given here. Unset, every URL stays as the code names it.
 */
public final class Hosts {

    public static String url(String url) {
        String server = System.getProperty("content.server");
        if (server == null) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("//") + 2);
        return path < 0 ? server : server + url.substring(path + 1);
    }
}
