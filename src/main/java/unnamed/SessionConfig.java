/*
 * Session configuration exposing settings, session, active flag and timeout in milliseconds.
 */
package unnamed;

import java.util.Map;

public interface SessionConfig extends BaseConfig, ConfigExtension {
    Map getSettings();

    Session getSession();

    boolean isActive();

    long getTimeoutMillis();
}
