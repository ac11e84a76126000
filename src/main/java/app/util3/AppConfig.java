/*
 * Holds the shared constants: the project website address opened by HelpUtils and the support
 * mailbox that feedback mail is sent to.
 */
package app.util3;

import java.io.ObjectOutputStream;

public class AppConfig {

    private ObjectOutputStream unusedStream;
    public static final String WEBSITE_URL = "http://translate.example/collaboration/project";
    public static final String SUPPORT_EMAIL = "feedback@mail.example";

}
