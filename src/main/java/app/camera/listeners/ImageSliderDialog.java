/*
 * Shows a full-screen dialog that pages through image files. onCreateView reads the paths, the
 * starting page and the page count from the arguments, and hides buttons by the exact class of the
 * host activity. It gives each button a listener holding this fragment, and those listeners read
 * currentIndex, which only the page-change listener updates. setPaths swaps in a new array and
 * makes the pager rebuild every page.
 */
package app.camera.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.velrevio.gaurav.lnotes.OpenCamera;

public class ImageSliderDialog extends DialogFragment {
    public int currentPosition = 0;
    public int currentIndex = 0;
    public ViewPager pager;
    public ImagePagerAdapter pagerAdapter;
    public Toolbar toolbar;
    public ImageButton saveButton, modifyButton, addMarkerButton, ocrButton;
    public int pageCount;
    public String[] paths;


    /**
     * pagerAdapter is created in onCreateView, so this may only be called once the view exists;
     * the page count stays the "total" argument, not the new array's length.
     */
    public void setPaths(String[] p) {
        paths = p;
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //sets the dialog fragment as fullscreen

        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.fragment_image_slider, container, false);

        pager = view.findViewById(ViewIds.viewpager);
        saveButton = view.findViewById(ViewIds.save_Item);
        modifyButton = view.findViewById(ViewIds.modify_item);
        addMarkerButton = view.findViewById(ViewIds.addMarker_item);
        ocrButton = view.findViewById(ViewIds.OCR_Item);
        setHasOptionsMenu(true);
        toolbar = view.findViewById(ViewIds.slider_toolbar);


        // An exact class match is used, so a subclass of OpenCamera takes the else branch: under
        // OpenCamera only save and modify show, and elsewhere only save is hidden.
        if (getActivity().getClass() == OpenCamera.class) {
            addMarkerButton.setVisibility(View.GONE);
            ocrButton.setVisibility(View.GONE);
        } else {
            saveButton.setVisibility(View.GONE);

        }
        // Listeners are attached even to hidden buttons; each holds this fragment and reads
        // currentIndex when clicked.
        ocrButton.setOnClickListener(new OcrClickListener(this));
        saveButton.setOnClickListener(new FinishCameraClickListener(this));
        modifyButton.setOnClickListener(new ModifyClickListener(this));
        addMarkerButton.setOnClickListener(new OcrClickListener2(this));


        toolbar.setTitle(StringIds.app_name);
        paths = getArguments().getStringArray("path");

        // The arguments must carry "path", "position" and "total"; a missing int reads as 0.
        currentPosition = getArguments().getInt("position");
        pageCount = getArguments().getInt("total");

        pagerAdapter = new ImagePagerAdapter();
        pager.setPageTransformer(true, new ZoomPageTransformer());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(pageChangeListener);
        pager.setCurrentItem(currentPosition, false);

        return view;
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int index) {
            // currentIndex starts at 0 and changes only here, so it can differ from
            // currentPosition, the page the pager opened on.
            currentIndex = index;

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    //view pager adapter class
    public class ImagePagerAdapter extends PagerAdapter {

        public LayoutInflater inflater;

        @Override
        public int getCount() {
            // Each page reads paths at its position, so "total" must not exceed the length of
            // paths.
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so the key object and the view are the
            // same instance.
            return view == ((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {


            inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(LayoutIds.full_screen_image, container, false);


            SubsamplingScaleImageView imgDisplay = view.findViewById(ViewIds.imgDisplay);

            // Under OpenCamera pinch zoom is off; both branches use a custom minimum scale and a
            // 200 dpi tile threshold.
            if (getActivity().getClass() == OpenCamera.class) {
                imgDisplay.setZoomEnabled(false);
                imgDisplay.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                imgDisplay.setMinimumTileDpi(200);
            } else {
                imgDisplay.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
                imgDisplay.setMinimumTileDpi(200);
            }

            imgDisplay.setImage(ImageSource.uri(paths[position]));

            // tapping the image toggles the toolbar
            imgDisplay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (toolbar.getVisibility() == View.VISIBLE)
                        toolbar.setVisibility(View.GONE);
                    else
                        toolbar.setVisibility(View.VISIBLE);
                }
            });

            imgDisplay.setTag(position);
            view.setTag(position);
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added; the key object is that view.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            //forces the pager to recreate its views on notifyDataSetChanged
            return POSITION_NONE;

        }

    }


}
