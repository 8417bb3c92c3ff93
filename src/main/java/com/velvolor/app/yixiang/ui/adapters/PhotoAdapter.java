/*
 * Binds a list of photo paths into one row of up to four slots. Each slot either shows a photo
 * that reports a delete when tapped, or acts as an add tile. The list size, captured in the
 * constructor, picks the slot arrangement in getView, while getCount reports at most one row. Taps
 * go to an OptionImage callback registered through setOptionImage, and each passes the position
 * given at construction; taps are ignored until a callback is set.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 多图展示和删除。
 */

public class PhotoAdapter extends BaseAdapter{

    private Context context;

    /**
     * Paths read by getView through fixed indices 0 to 3 and by getItem directly, so both need a
     * non-null list.
     */
    List<String> images;
    /**
     * Position supplied by the caller, not a list index; every callback sends this value back,
     * never the row index getView receives.
     */
    int position;
    /**
     * Size of the list when the adapter was built, left at 0 for a null list and not refreshed
     * afterwards, so getView's layout choice follows the constructor-time size.
     */
    private int imageCount;

    private boolean deletable;//为true时四张图的最后一格用作添加按钮

    public PhotoAdapter(Context context, List<String> images, int position, boolean deletable){
        this.context = context;
        this.images = images;
        this.position = position;
        this.deletable = deletable;
        // A null list leaves imageCount at 0, and getCount then reports no rows, so getView is not
        // asked to index it.
        if(images != null){
            imageCount = images.size();
        }
    }


    /**
     * Reports a single row for any non-empty list, however many paths it holds, because all slots
     * live in one inflated item; null or empty gives 0.
     */
    @Override
    public int getCount() {
        if(images == null || images.isEmpty()){
            MyLog.d("======isEmpty=========");
            return 0;
        }

        return 1;

    }

    @Override
    public Object getItem(int position) {
        // Indexes the path list by row; with only row 0 in use this returns the first path.
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the recycled row through its ViewHolder tag, then picks a slot arrangement from
     * imageCount. For n paths with n from 1 to 3 (or 4 when deletable), the first n-1 slots show
     * paths 0 to n-2 and delete on tap, slot n shows the placeholder with an empty path and adds
     * on tap, and later slots are hidden. Example: 3 paths show paths 0 and 1, an add tile in slot
     * 3, and slot 4 invisible.
     */
    @Override
    public View getView(final int parentPosition, View convertView, ViewGroup parent) {
        ViewHolder viewholder = null;
        // Inflating only when no recycled view exists and storing the holder as the tag lets later
        // calls skip the ButterKnife binding.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.photo_adapter_item, parent, false);
            viewholder = new ViewHolder(convertView);
            convertView.setTag(viewholder);
        } else {
            viewholder = (ViewHolder) convertView.getTag();
        }

        MyLog.d("==========p====="+ parentPosition);

        // With one path, the only visible slot is the add tile, so the path itself is not
        // displayed.
        if (imageCount == 1) {
            viewholder.layout1.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden slots' space reserved in the layout.
            viewholder.layout2.setVisibility(View.INVISIBLE);
            viewholder.layout3.setVisibility(View.INVISIBLE);
            viewholder.layout4.setVisibility(View.INVISIBLE);
            ImageLoaderManager.loadLocalRes(context,"",R.drawable.qf_ico_photo,viewholder.imageView1);
            // Listeners are set again on every bind, replacing any left on a recycled view.
            viewholder.layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(optionImage!=null){
                        optionImage.add(position);
                    }
                }
            });
            //隐藏删除按钮
            viewholder.del1.setVisibility(View.GONE);

        } else if (imageCount == 2) {

            viewholder.layout1.setVisibility(View.VISIBLE);
            viewholder.layout2.setVisibility(View.VISIBLE);
            viewholder.layout3.setVisibility(View.INVISIBLE);
            viewholder.layout4.setVisibility(View.INVISIBLE);

            ImageLoaderManager.loadLocalRes(context,images.get(0),R.drawable.qf_ico_photo,viewholder.imageView1);
            ImageLoaderManager.loadLocalRes(context,"",R.drawable.qf_ico_photo,viewholder.imageView2);

            // Hidden because this slot is the add tile, which has nothing to delete.
            viewholder.del2.setVisibility(View.GONE);

            viewholder.layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(optionImage!=null){
                        // Passes the path shown in this slot together with the constructor
                        // position, identifying which photo was tapped.
                        optionImage.delete(images.get(0),position);
                    }
                }
            });
            viewholder.layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(optionImage!=null){
                        optionImage.add(position);
                    }
                }
            });
        } else if (imageCount == 3) {
            MyLog.d("============asdfasdfasdfasdf============");
            viewholder.layout1.setVisibility(View.VISIBLE);
            viewholder.layout2.setVisibility(View.VISIBLE);
            viewholder.layout3.setVisibility(View.VISIBLE);
            viewholder.layout4.setVisibility(View.INVISIBLE);

            ImageLoaderManager.loadLocalRes(context,images.get(0),R.drawable.qf_ico_photo,viewholder.imageView1);
            ImageLoaderManager.loadLocalRes(context,images.get(1),R.drawable.qf_ico_photo,viewholder.imageView2);
            ImageLoaderManager.loadLocalRes(context,"",R.drawable.qf_ico_photo,viewholder.imageView3);

            viewholder.del3.setVisibility(View.GONE);

            viewholder.layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(optionImage!=null){
                        optionImage.delete(images.get(0),position);
                    }
                }
            });
            viewholder.layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(optionImage!=null){
                        optionImage.delete(images.get(1),position);
                    }
                }
            });
            viewholder.layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(optionImage!=null){
                        optionImage.add(position);
                    }
                }
            });

        } else if (imageCount == 4) {
            viewholder.layout1.setVisibility(View.VISIBLE);
            viewholder.layout2.setVisibility(View.VISIBLE);
            viewholder.layout3.setVisibility(View.VISIBLE);
            viewholder.layout4.setVisibility(View.VISIBLE);

            // Deletable mode turns slot 4 into the add tile, so only the first three of the four
            // paths appear; otherwise all four paths show and each slot deletes its own path.
            if(deletable) {

                ImageLoaderManager.loadLocalRes(context,images.get(0),R.drawable.qf_ico_photo,viewholder.imageView1);
                ImageLoaderManager.loadLocalRes(context,images.get(1),R.drawable.qf_ico_photo,viewholder.imageView2);
                ImageLoaderManager.loadLocalRes(context,images.get(2),R.drawable.qf_ico_photo,viewholder.imageView3);
                ImageLoaderManager.loadLocalRes(context,"",R.drawable.qf_ico_photo,viewholder.imageView4);

                viewholder.del4.setVisibility(View.GONE);

                viewholder.layout4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(optionImage!=null){
                            optionImage.add(position);
                        }
                    }
                });

                viewholder.layout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(optionImage!=null){
                            optionImage.delete(images.get(0),position);
                        }
                    }
                });
                viewholder.layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(optionImage!=null){
                            optionImage.delete(images.get(1),position);
                        }
                    }
                });
                viewholder.layout3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(optionImage!=null){
                            optionImage.delete(images.get(2),position);
                        }
                    }
                });
            }else{
                ImageLoaderManager.loadLocalRes(context,images.get(0),R.drawable.qf_ico_photo,viewholder.imageView1);
                ImageLoaderManager.loadLocalRes(context,images.get(1),R.drawable.qf_ico_photo,viewholder.imageView2);
                ImageLoaderManager.loadLocalRes(context,images.get(2),R.drawable.qf_ico_photo,viewholder.imageView3);
                ImageLoaderManager.loadLocalRes(context,images.get(3),R.drawable.qf_ico_photo,viewholder.imageView4);


                // Set visible explicitly, since the deletable branch hides this same icon.
                viewholder.del4.setVisibility(View.VISIBLE);
                viewholder.layout1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(optionImage!=null){
                            optionImage.delete(images.get(0),position);
                        }
                    }
                });
                viewholder.layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(optionImage!=null){
                            optionImage.delete(images.get(1),position);
                        }
                    }
                });
                viewholder.layout3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(optionImage!=null){
                            optionImage.delete(images.get(2),position);
                        }
                    }
                });
                viewholder.layout4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(optionImage!=null){
                            optionImage.delete(images.get(3),position);
                        }
                    }
                });
            }

        }else{


            // Handles any other count, which with a non-empty list at construction means more than
            // four paths. Only paths 0 to 3 get a slot, each loaded directly with Glide as a
            // bitmap with the placeholder shown while loading, and every slot deletes its own
            // path.
            Glide.with(context)
                    .load(images.get(0))
                    .asBitmap()
                    .placeholder(R.drawable.qf_ico_photo)
                    .into(viewholder.imageView1);


            Glide.with(context)
                    .load(images.get(1))
                    .asBitmap()
                    .placeholder(R.drawable.qf_ico_photo)
                    .into(viewholder.imageView2);


            Glide.with(context)
                    .load(images.get(2))
                    .asBitmap()
                    .placeholder(R.drawable.qf_ico_photo)
                    .into(viewholder.imageView3);


            Glide.with(context)
                    .load(images.get(3))
                    .asBitmap()
                    .placeholder(R.drawable.qf_ico_photo)
                    .into(viewholder.imageView4);


            viewholder.del4.setVisibility(View.VISIBLE);

            viewholder.layout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(optionImage!=null){
                        optionImage.delete(images.get(0),position);
                    }
                }
            });
            viewholder.layout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(optionImage!=null){
                        optionImage.delete(images.get(1),position);
                    }
                }
            });
            viewholder.layout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(optionImage!=null){
                        optionImage.delete(images.get(2),position);
                    }
                }
            });
            viewholder.layout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(optionImage!=null){
                        optionImage.delete(images.get(3),position);
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Receiver for slot taps; it is null until setOptionImage is called, and each listener checks
     * it before calling.
     */
    OptionImage optionImage;

    public OptionImage getOptionImage() {
        return optionImage;
    }

    public void setOptionImage(OptionImage optionImage) {
        this.optionImage = optionImage;
    }

    /**
     * delete receives the tapped slot's path, and add is called from the add tile; both receive
     * the adapter's constructor position.
     */
    public interface OptionImage {
       void delete(String url, int position);

       void add(int position);
    }

    /**
     * Holds the four slot containers, their image views and their delete icons, bound once per
     * inflated row by ButterKnife from the photo_adapter_item layout.
     */
    static class ViewHolder {

        @BindView(R.id.photo_layout_1)
        FrameLayout layout1;
        @BindView(R.id.photo_layout_2)
        FrameLayout layout2;
        @BindView(R.id.photo_layout_3)
        FrameLayout layout3;
        @BindView(R.id.photo_layout_4)
        FrameLayout layout4;

        @BindView(R.id.photo_item1_iv)
        ImageView imageView1;
        @BindView(R.id.photo_item2_iv)
        ImageView imageView2;
        @BindView(R.id.photo_item3_iv)
        ImageView imageView3;
        @BindView(R.id.photo_item4_iv)
        ImageView imageView4;

        @BindView(R.id.photo_item1_iv_del)
        ImageView del1;
        @BindView(R.id.photo_item2_iv_del)
        ImageView del2;
        @BindView(R.id.photo_item3_iv_del)
        ImageView del3;
        @BindView(R.id.photo_item4_iv_del)
        ImageView del4;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
