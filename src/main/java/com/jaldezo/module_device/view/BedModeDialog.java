/*
 * Centered popup that explains one family of bed modes. The type picks the mode names, the HTML
 * captions, the title and the description. bedType and devType refine the text or the mode list
 * for some types. Each mode name becomes a GIF URL shown in an auto-looping banner. The caption
 * follows the current page, and a horizontal swipe on the caption moves the banner by one page.
 */
package com.jaldezo.module_device.view;

import android.content.Context;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.CenterPopupView;
import com.rd.PageIndicatorView;
import com.jaldezo.model_base.bean.BedTipsBean;
import com.jaldezo.model_base.constant.Constant;
import com.jaldezo.module_device.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BedModeDialog extends CenterPopupView {
    public int type;
    public int bedType;

    public String devType;

    public BedModeDialog(Context context, int type,int bedType,String devType) {
        super(context);
        this.type = type;
        this.bedType = bedType;
        this.devType = devType;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.fragment_bed_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }
    private void initViews() {

        Banner banner = findViewById(R.id.banner);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvText = findViewById(R.id.tv_text1);
        TextView tvKnow = findViewById(R.id.tv_know);
        TextView tvMode = findViewById(R.id.tv_mode);
        View view2 = findViewById(R.id.view2);
        ConstraintLayout csAll = findViewById(R.id.cs_all);
        PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);

        String[] bedModes ;
        String[] bedModesTv ;
        // Types 1 and 4 use the same scene mode lists, 2 and 5 use massage lists, 7 uses assist,
        // and 8 uses one-tap relax. Any other type, such as 3 or 6, falls through to heat therapy.
        if(type == 1){
            bedModes = Constant.bedModes3;
            bedModesTv = Constant.bedModes3Tv;
            tvTitle.setText("情景模式");
            tvText.setText("情景模式指让智能床的背部或腿部抬起到一定角度，包括观影、阅读、零重力、酒后呵护、瑜伽、哺乳六大模式。");
        }else if (type == 2){
            bedModes = Constant.bedModes2;
            bedModesTv = Constant.bedModes2Tv;
            tvTitle.setText("按摩模式");
            tvText.setText(String.format("按摩模式指对身体多部位进行按摩，让肌肉舒缓放松，包括舒眠、放松、美腿三种模式。%s", bedType==0?"左右床可分别控制。":""));
        }else if (type == 4){
            bedModes = Constant.bedModes3;
            bedModesTv = Constant.bedModes3Tv;
            tvTitle.setText("情景模式");
            // For either of the two listed device types, the sentence about separate back control
            // and single leg control is left off.
            if("TYSmartBedLove_zb".equals(devType)|| "TYSmartBedRalvenia_zb".equals(devType)){
                tvText.setText("情景模式指让智能床的背部或腿部抬起到一定角度，包括观影、阅读、零重力、酒后呵护、瑜伽、哺乳六大模式。");
            }else{
                tvText.setText("情景模式指让智能床的背部或腿部抬起到一定角度，包括观影、阅读、零重力、酒后呵护、瑜伽、哺乳六大模式。背部可分别控制，腿部一体式控制。");
            }
        }else if (type == 5){
            tvTitle.setText("按摩模式");
            // For type 5 the massage list depends on devType: one list for each of the two named
            // device types, and bedModes1 for all others.
            if("TYSmartBedLove_zb".equals(devType)){
                bedModes = Constant.bedModes8;
                bedModesTv = Constant.bedModes8Tv;
                tvText.setText("按摩模式指对身体多部位进行按摩，让肌肉舒缓放松，包括舒眠、放松、减压三种模式。左右床可分别控制。");
            }else if ("TYSmartBedRalvenia_zb".equals(devType)){
                bedModes = Constant.bedModes10;
                bedModesTv = Constant.bedModes10Tv;
                tvText.setText("按摩模式指对身体多部位进行按摩，让肌肉舒缓放松，包括舒眠、放松、美腿三种模式。左右床可分别控制。");
            }else{
                bedModes = Constant.bedModes1;
                bedModesTv = Constant.bedModes1Tv;
                tvText.setText("按摩模式指对身体多部位进行按摩，让肌肉舒缓放松，包括舒眠、放松、推脊、护脊、助眠五种模式。左右床可分别控制。");
            }
        }else if (type == 7){
            // The minimum height here is 300 raw pixels, while type 8 converts 248 dp to pixels.
            csAll.setMinHeight(300);
            bedModes = Constant.bedModes7;
            bedModesTv = Constant.bedModes7Tv;
            tvTitle.setText("助力模式");
            tvText.setText("");
            tvText.setVisibility(View.GONE);
        }else if (type== 8){
            // Type 8 hides the banner, the divider, the caption and the indicator, so only the
            // title and the description remain visible.
            csAll.setMinHeight(ConvertUtils.dp2px(248));
            bedModes = Constant.bedModes9;
            bedModesTv = Constant.bedModes9Tv;
            banner.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            tvMode.setVisibility(View.GONE);
            pageIndicatorView.setVisibility(View.GONE);
            tvTitle.setText("一键放松");
            tvText.setText("您可在零压摇篮、海韵波浪、腰部舒缓三个模式中自由选择。一键启动，无需繁琐设置，即刻享受舒适睡眠体验。");
        }else{
            // bedType 0 and 1 give single heat mode names with a suffix and bedModes4Tv captions.
            // Any other bedType uses the plain name, with captions chosen by whether the type is
            // 6.
            if(bedType == 0){
                bedModes = new String[]{"温热理疗3"};
                bedModesTv = Constant.bedModes4Tv;
            }else if (bedType == 1){
                bedModes = new String[]{"温热理疗2"};
                bedModesTv = Constant.bedModes4Tv;
            }else{
                bedModes = new String[]{"温热理疗"};
                if(type == 6){
                    bedModesTv = Constant.bedModes5Tv;
                }else{
                    bedModesTv = Constant.oleYBedModes5Tv;
                }
            }
            tvTitle.setText("温热理疗");
            // Only type 3 gets the graphene description. Every other type that reaches this branch
            // gets the carbon fiber text.
            if(type == 3){
                tvText.setText("温热理疗温指通过石墨烯加热理疗，让床体表面保温，温敷腰部穴位，促进血液循环。");

            }else{
                tvText.setText("通过碳纤维加热使床体表面迅速升温，从而温敷您的腰部穴位，达到促进血液循环，舒缓压力的效果。");
            }
        }

        List<BedTipsBean> bedModeList = new ArrayList<>();
        // Builds one banner entry per mode name, and the URL file name is the mode name plus
        // ".gif".
        for (String bedMode : bedModes) {
            BedTipsBean bannerBean = new BedTipsBean();
            if("TYSmartBedLove_zb".equals(devType)){
                // For the first named device type, every type except 4 and 6 adds the prefix "助力床"
                // before the mode name in the file name.
                if(type != 4 && type!=6 ){
                    bannerBean.setUrl("https://pictures.example/desc/助力床" + bedMode + ".gif");
                }else{
                    bannerBean.setUrl("https://pictures.example/desc/" + bedMode + ".gif");
                }
            }else{
                bannerBean.setUrl("https://pictures.example/desc/" + bedMode + ".gif");
            }
            bedModeList.add(bannerBean);
        }

        tvKnow.setOnClickListener(v -> dismiss());
        setBanner(banner,tvMode, pageIndicatorView,bedModesTv,bedModeList);
        // The caption for the first page is set here, because the page listener only changes it
        // when a page is selected. bedModesTv must not be empty.
        tvMode.setText(Html.fromHtml(bedModesTv[0]));

    }

    private static void setBanner(Banner banner,TextView tvmode,
                                  PageIndicatorView pageIndicatorView,String[] text, List<BedTipsBean> texs
    ) {
        // Each page loads its URL as a GIF stretched to fill the view, with 5 dp rounded corners,
        // and shows icon_no_data if the load fails.
        banner.setAdapter(new BannerImageAdapter<BedTipsBean>(texs) {

            @Override
            public void onBindView(BannerImageHolder holder, BedTipsBean data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                RequestOptions options = new RequestOptions()
                        .error(R.mipmap.icon_no_data)
                        .transform(new RoundedCorners(ConvertUtils.dp2px(5)));

                Glide.with(holder.itemView)
                        .asGif()
                        .load(data.getUrl())
                        .apply(options)
                        .into(holder.imageView);
            }
        });

        banner.addOnPageChangeListener(new OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                pageIndicatorView.setSelection(position);
                // The modulo keeps the index inside the caption array if there are more pages than
                // captions. For example, with 3 captions, page 4 shows caption 1.
                tvmode.setText(Html.fromHtml(text[position%text.length]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }
        });
        // The indicator has one dot per image, so it matches the banner page count and not the
        // caption count.
        pageIndicatorView.setCount(texs.size());
        // The banner advances automatically every 5000 ms once started.
        banner.setLoopTime(5000);
        banner.start();
        tvmode.setOnTouchListener(new View.OnTouchListener() {
            private float startX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        break;
                    case MotionEvent.ACTION_UP:
                        float endX = event.getRawX();
                        // A swipe counts only if it moves more than 80 raw pixels. For example, a
                        // down at x=300 and an up at x=200 gives 100, which moves to the next
                        // page. Smaller moves are ignored.
                        if (startX - endX > 80) {
                            // 向左滑动,下一个
                            banner.setCurrentItem(banner.getCurrentItem() + 1);
                        } else if (startX - endX < -80) {
                            // 向右滑动 上一个
                            banner.setCurrentItem(banner.getCurrentItem() - 1);
                        }
                        break;
                }
                // The caption always consumes the touch, so it receives the whole gesture from
                // down to up.
                return true;

            }
        });

    }



}
