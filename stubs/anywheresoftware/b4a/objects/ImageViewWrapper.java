// Stand-in for the runtime's ImageView.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    public void setBitmap(Bitmap b) { getObject().setImageBitmap(b); }
}
