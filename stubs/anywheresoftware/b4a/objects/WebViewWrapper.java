// Stand-in for the runtime's WebView: script on, and pages open in the view itself.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    public void bind(anywheresoftware.b4a.BA ba, String eventName) {
        super.bind(ba, eventName);
        getObject().getSettings().setJavaScriptEnabled(true);
        getObject().setWebViewClient(new WebViewClient());
    }

    public void LoadUrl(String url) { getObject().loadUrl(url); }
}
