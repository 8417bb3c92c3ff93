/*
 * Three-step progress indicator for a group purchase, with a link to its rules page.
 * onFinishInflate binds three icons and three labels and wires the rules view to open
 * WebViewActivity. setData(statu) then recolors them for stage 1, 2 or 3. setData needs
 * onFinishInflate to have run first, since it uses the bound views.
 */
package com.velvolor.app.yixiang.View;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.ui.activities.WebViewActivity;

/**
 * 拼团图标自定义View
 */
public class PuzzlePlayLinearLayout extends LinearLayout {

    /**
     * Set in every constructor and used to start WebViewActivity when the rules view is clicked.
     */
    Context context;

    ImageView icon1,icon2,icon3;

    TextView text1,text2,text3;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        icon1= (ImageView) findViewById(R.id.puzzle_icon1);
        icon2= (ImageView) findViewById(R.id.puzzle_icon2);
        icon3= (ImageView) findViewById(R.id.puzzle_icon3);
        text1= (TextView) findViewById(R.id.puzzle_tv1);
        text2= (TextView) findViewById(R.id.puzzle_tv2);
        text3= (TextView) findViewById(R.id.puzzle_tv3);

        // The rules page address is passed to WebViewActivity as the "url" extra.
        findViewById(R.id.puzzle_play_rule).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, WebViewActivity.class);
                intent.putExtra("url","http://m.groupbuy.example/groupPurchase/groupPurchaseRule.htm");
                context.startActivity(intent);
            }
        });

    }

    /**
     * Constructors run before onFinishInflate, so context is already set by the time the rules
     * listener can fire.
     */
    public PuzzlePlayLinearLayout(Context context) {
        super(context);
        this.context=context;
    }

    public PuzzlePlayLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public PuzzlePlayLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }

    /**
     * Each stage lights more steps in the accent color. Stage 1 lights only the first icon and
     * label. Stage 2 adds the bordered second icon and the second label. Stage 3 also switches the
     * third icon to its orange line drawable and colors the third label. Icons and labels change
     * together so they stay matched. Any other value hits no case and leaves the current look as
     * it was.
     */
    public void setData(int statu){
        switch (statu){
            case 1:
                icon1.setImageResource(R.drawable.circle_org);
                icon2.setImageResource(R.drawable.circle_gray);
                icon3.setImageResource(R.drawable.puzzle_line_bg_gray);

                text1.setTextColor(getResources().getColor(R.color.colorAccent));
                text2.setTextColor(getResources().getColor(R.color.text_color_gray));
                text3.setTextColor(getResources().getColor(R.color.text_color_gray));

                break;
            case 2:
                icon1.setImageResource(R.drawable.circle_org);
                icon2.setImageResource(R.drawable.circle_org_border);
                icon3.setImageResource(R.drawable.puzzle_line_bg_gray);

                text1.setTextColor(getResources().getColor(R.color.colorAccent));
                text2.setTextColor(getResources().getColor(R.color.colorAccent));
                text3.setTextColor(getResources().getColor(R.color.text_color_gray));
                break;
            case 3:
                icon1.setImageResource(R.drawable.circle_org);
                icon2.setImageResource(R.drawable.circle_org_border);
                icon3.setImageResource(R.drawable.puzzle_line_bg_org);

                text1.setTextColor(getResources().getColor(R.color.colorAccent));
                text2.setTextColor(getResources().getColor(R.color.colorAccent));
                text3.setTextColor(getResources().getColor(R.color.colorAccent));
                break;
        }
    }

}
