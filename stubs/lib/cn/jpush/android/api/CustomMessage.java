// Stand-in for JPush's custom (in-app) message (cn.jpush.android.api.CustomMessage), which can't
// be had here: the JPush SDK is not served by the registry.
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String contentType;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', contentType='" + contentType + "', extra='" + extra + "'}";
    }
}
