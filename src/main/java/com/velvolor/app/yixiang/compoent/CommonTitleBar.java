/*
 * A title bar view that inflates its own layout, binds its child views and configures them from
 * the TopActionBarView XML attributes. Those attributes set the title, an optional right action
 * with its text, the back icon and its visibility, and an optional divider line. Clicks on the
 * back icon, on its surrounding layout and on the right action go to one ActionbarViewListener.
 * The listener field is read at click time, so it may be set after construction, and clicks are
 * ignored while it is null.
 */
package com.velvolor.app.yixiang.compoent;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;

public class CommonTitleBar extends LinearLayout {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.ic_back)
    ImageView back;
    @BindView(R.id.title)
    TextView txt_title;
    @BindView(R.id.rightAction)
    TextView rightAction;
    @BindView(R.id.titleBar_view)
    RelativeLayout bg;
    @BindView(R.id.lineView)
    View line;

    ActionbarViewListener listener;

    public ActionbarViewListener getmListener() {
        return listener;
    }

    public void setmListener(ActionbarViewListener listener) {
        this.listener = listener;
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor construction ends here, leaving every bound field null.
        if (isInEditMode()) {
            return;
        }
        // With attachToRoot true, inflate returns the root, which is this view itself, so the cast
        // holds because this class is a LinearLayout.
        LinearLayout topBarLayout = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.common_title_bar, this, true);
        ButterKnife.bind(this, topBarLayout);

        //读取属性
        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.TopActionBarView);
        // Values are read by index within the TopActionBarView styleable, so the indices must
        // follow that styleable's attribute order. Absent attributes give null text, no right
        // action, no line, a visible back icon and no custom icon (0).
        String title = attr.getString(0);
        String rightStr = attr.getString(1);
        boolean needRight = attr.getBoolean(7, false);
        boolean needLine = attr.getBoolean(5, false);
        boolean needBack = attr.getBoolean(8, true);
        int backDrawable = attr.getResourceId(4, 0);

        //设置标题
        txt_title.setText(title == null ? "" : title);
        //是否显示右侧
        if (needRight) {
            rightAction.setVisibility(View.VISIBLE);
        } else {
            rightAction.setVisibility(View.GONE);
        }
        //设置右侧标题
        rightAction.setText(rightStr == null ? "" : rightStr);

        if (!needBack) {
            back.setVisibility(GONE);
        }
        if (needLine) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }

        // 设置返回按钮icon
        if (backDrawable != 0) {
            // Only a non-zero resource id replaces the icon set in the layout.
            back.setImageDrawable(getResources().getDrawable(backDrawable));
        }

        // Recycled only after every value above is read; the TypedArray must not be used after
        // this.
        attr.recycle();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClicked();
                }
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClicked();
                }
            }
        });

        rightAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRightActionClicked();
                }
            }
        });
    }

    /**
     * 设置右侧actio是否显示
     *
     * @param visible
     */
    public void setRightActionVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden action also frees its space in the bar.
        rightAction.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    /**
     * 设置rightTv是否可以点击
     *
     * @param aBoolean
     */
    public void setRightTvEnable(boolean aBoolean) {
        // A disabled view does not fire its click listener, so onRightActionClicked stops reaching
        // the listener.
        rightAction.setEnabled(aBoolean);
    }

    public void setText(String text) {
        txt_title.setText(text);
    }

    public interface ActionbarViewListener {

        void onBackClicked();

        void onRightActionClicked();
    }
}
