// Stand-in for the view that renders video.
package media.view;

import android.content.Context;
import android.view.View;

public class VideoView extends View {
    public VideoView(Context context) {
        super(context);
    }
}
