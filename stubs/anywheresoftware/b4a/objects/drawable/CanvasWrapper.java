// Stand-in for the runtime's CanvasWrapper; only its BitmapWrapper is called: bitmaps from the
// app's assets or files dir.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;
import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String name) throws IOException {
            try (InputStream in = File.OpenInput(dir, name).getObject()) {
                Bitmap b = BitmapFactory.decodeStream(in);
                if (b == null) throw new IOException("not an image: " + name);
                setObject(b);
            }
        }

        public BitmapWrapper Resize(int width, int height, boolean keepRatio) {
            Bitmap b = getObject();
            if (keepRatio) {
                float r = Math.min((float) width / b.getWidth(), (float) height / b.getHeight());
                width = Math.max(1, Math.round(b.getWidth() * r));
                height = Math.max(1, Math.round(b.getHeight() * r));
            }
            BitmapWrapper w = new BitmapWrapper();
            w.setObject(Bitmap.createScaledBitmap(b, width, height, true));
            return w;
        }

        public int getWidth() { return getObject().getWidth(); }

        public int getHeight() { return getObject().getHeight(); }
    }
}
