/*
 * Builds one help page from the position argument that newInstance sets. The view reads the help
 * text and help image arrays at that index, so both arrays need at least position + 1 entries or
 * the lookup throws.
 */
package unnamed;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.continuum.casttotv.chromecast.R;

/**
 * One help page: the picture and text at its position in help_images and help_texts.
 */
public class HelpPageFragment extends Fragment {

    public static final String ARG_POSITION = "position";

    public static HelpPageFragment newInstance(int position) {
        HelpPageFragment fragment = new HelpPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help_page, container, false);
        // requireArguments throws when the fragment was created without arguments, as newInstance
        // sets them.
        int position = requireArguments().getInt(ARG_POSITION);
        TextView text = view.findViewById(R.id.txtHelp);
        text.setText(getResources().getStringArray(R.array.help_texts)[position]);
        TypedArray images = getResources().obtainTypedArray(R.array.help_images);
        ((ImageView) view.findViewById(R.id.imgHelp)).setImageResource(images.getResourceId(position, 0));
        // The TypedArray is recycled once its id is read. An entry that is not a resource gives id
        // 0, which leaves the image empty.
        images.recycle();
        return view;
    }
}
