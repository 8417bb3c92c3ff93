/*
 * Feeds a list view with the user's delivery addresses, one row per DeliverBean from the list
 * given at construction. getView inflates or recycles a row and keeps its views in a
 * ButterKnife-bound holder stored as the row's tag. It then fills in recipient, phone and a
 * coloured address line, with a green marker in front for the default address. Tapping the edit
 * area starts AddDeliveryAddressActivity with that row's bean.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DeliverBean;
import com.velvolor.app.yixiang.ui.activities.AddDeliveryAddressActivity;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

//我的收货地址的加载
public class AddressAdapter extends BaseAdapter{
    Context context;
    private List<DeliverBean> beans;
    public AddressAdapter(Context context, List<DeliverBean> beans) {
        this.context = context;
        this.beans = beans;
    }
    @Override
    public int getCount() {
        // Null and empty lists both report zero rows, so the list view asks for no items.
        return beans==null || beans.isEmpty() ? 0 : beans.size();
    }

    @Override
    public DeliverBean getItem(int i) {
        return beans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it changes when the list is reordered.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row stores its holder in its tag, so later reuse of that row skips the view
        // lookups.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_my_address,viewGroup,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        final DeliverBean bean = beans.get(i);
        // The listener is replaced on every bind because rows are recycled. It captures this
        // position's bean, so a reused row never opens the address it showed before.
        holder.addressEditLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击编辑时把当前地址传给编辑页面
                Intent intent;
                intent = new Intent(context, AddDeliveryAddressActivity.class);
                intent.putExtra("type", 1);
                // The bean travels as an intent extra, which requires DeliverBean to be
                // Serializable or Parcelable.
                intent.putExtra("deliverBean", bean);
                context.startActivity(intent);
            }
        });

        // Concatenating with "" turns the value into a String for setText.
        holder.name.setText(""+bean.getRecipientName());//收件人
        holder.phone.setText(""+bean.getRecipientPhone());//收件人电话
     // Only the exact string "y" marks a default address; any other value, null included, takes
     // the plain branch.
     if("y".equals(bean.getIsDefault())){//默认地址前加上绿色的“默认”标记
          holder.address.setText("");
        Spannable span = new SpannableString("[ 默认 ] ");
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#0c9150")), 0,span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.address.setText(span);

         // Parts are joined by single spaces, so province "A", city "B", county "C", street "D"
         // and address "E" give "A B C D E".
         String add = bean.getProvince()+" "+bean.getCity()+" "+bean.getCounty()+" "+bean.getStreet()+" "+bean.getAddress();
         Spannable span2 = new SpannableString(add);
         span2.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecText)),
                 0,span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
         // append adds after the marker set above, so the row reads marker then address.
         holder.address.append(span2);
     }else{
            // Clearing first is needed because append would otherwise add to text left on a
            // recycled row.
            holder.address.setText("");
            String add = bean.getProvince()+" "+bean.getCity()+" "+bean.getCounty()+" "+bean.getStreet()+" "+bean.getAddress();
            Spannable span3 = new SpannableString(add);
            span3.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.colorSecText))
                    , 0,span3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.address.append(span3);
        }

        return view;
    }
//绑定界面
    static class ViewHolder {
        @BindView(R.id.name)
        TextView name;//姓名
        @BindView(R.id.phone)
        TextView phone;//电话
        @BindView(R.id.address)
        TextView address;//具体地址
        @BindView(R.id.address_edit)
        ImageView addressEdit;//地址编辑
        @BindView(R.id.address_edit_layout)
        LinearLayout addressEditLayout;//编辑按钮所在布局

        /**
         * ButterKnife fills each annotated field by looking up its id in the row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
