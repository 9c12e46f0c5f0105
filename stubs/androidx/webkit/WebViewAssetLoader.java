// Stand-in for androidx.webkit's WebViewAssetLoader: answers https://appassets.androidplatform.net/<prefix>/...
// from the handler registered for that prefix, and null for any other address.
package androidx.webkit;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class WebViewAssetLoader {
    private final Map<String, PathHandler> handlers;

    private WebViewAssetLoader(Map<String, PathHandler> handlers) {
        this.handlers = handlers;
    }

    public interface PathHandler {
        WebResourceResponse handle(String path);
    }

    private static WebResourceResponse response(String path, InputStream in) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(path);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return new WebResourceResponse(mime == null ? "text/plain" : mime, null, in);
    }

    public static class AssetsPathHandler implements PathHandler {
        private final Context context;

        public AssetsPathHandler(Context context) {
            this.context = context;
        }

        @Override
        public WebResourceResponse handle(String path) {
            try {
                return response(path, context.getAssets().open(path));
            } catch (IOException e) {
                return new WebResourceResponse(null, null, null);
            }
        }
    }

    public static class InternalStoragePathHandler implements PathHandler {
        private final File directory;

        /**
         * The context is ignored and the directory is not checked here. androidx.webkit's
         * constructor throws IllegalArgumentException for a directory outside the app's allowed
         * internal storage.
         */
        public InternalStoragePathHandler(Context context, File directory) {
            this.directory = directory;
        }

        /** Only files inside the directory are served. */
        @Override
        public WebResourceResponse handle(String path) {
            try {
                File f = new File(directory, path).getCanonicalFile();
                if (f.getPath().startsWith(directory.getCanonicalPath() + File.separator)) {
                    return response(path, new FileInputStream(f));
                }
            } catch (IOException e) {
                // not found: an empty answer, as for a file outside the directory
            }
            return new WebResourceResponse(null, null, null);
        }
    }

    public static class Builder {
        private final Map<String, PathHandler> handlers = new LinkedHashMap<>();

        public Builder addPathHandler(String path, PathHandler handler) {
            handlers.put(path, handler);
            return this;
        }

        /**
         * Prefixes are kept as given here; androidx.webkit's build() throws
         * IllegalArgumentException for a path that does not start and end with a slash.
         */
        public WebViewAssetLoader build() {
            return new WebViewAssetLoader(handlers);
        }
    }

    public WebResourceResponse shouldInterceptRequest(Uri url) {
        String path = url.getPath();
        if (!"https".equals(url.getScheme()) || !"appassets.androidplatform.net".equals(url.getAuthority()) || path == null) {
            return null;
        }
        for (Map.Entry<String, PathHandler> e : handlers.entrySet()) {
            if (path.startsWith(e.getKey())) return e.getValue().handle(path.substring(e.getKey().length()));
        }
        return null;
    }
}
