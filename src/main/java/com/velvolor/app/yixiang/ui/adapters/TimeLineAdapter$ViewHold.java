/*
 * Plain holder for the four views of a logistics timeline row, which TimeLineAdapter.getView fills
 * and stores as the row's tag.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class TimeLineAdapter$ViewHold {
   ImageView icon;
   View line;
   TextView contentText;
   TextView timeText;
}
