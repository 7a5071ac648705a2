package unnamed;

/** Stand-in for profileinstaller's DiagnosticsCallback: told each result code of an install, with its data. */
public interface ProfileDiagnostics {
    void onResultReceived(int code, Object data);
}
