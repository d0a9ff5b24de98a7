/*
 * Splash-screen fragment that inflates its layout, hides the logo and text views, and schedules
 * SplashAnimationTask to animate them in. The views are kept in package fields so the task and its
 * animator listeners can reach them through the fragment.
 */
package info.ralrovan.BlackList.View.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import info.ralrovan.BlackList.R;

public class AnimatedSplashFragment extends android.support.v4.app.Fragment {

    TextView startTitle;
    ImageView imageFirst ;
    ImageView imageSecond;
    View container ;
    TextView titleText;
    TextView subtitleText ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_splash, container, false);

        imageFirst = (ImageView) fragmentView.findViewById(R.id.start_image_first);
        imageSecond = (ImageView) fragmentView.findViewById(R.id.start_image_second);
        startTitle = (TextView) fragmentView.findViewById(R.id.start_title) ;
        // The this prefix is needed because the container parameter shadows this field.
        this.container = fragmentView.findViewById(R.id.container);
        titleText = (TextView) fragmentView.findViewById(R.id.title);
        subtitleText = (TextView) fragmentView.findViewById(R.id.subtitle) ;

        // All five views start invisible. The animator listeners make each one visible only when
        // its animation starts.
        titleText.setVisibility(View.INVISIBLE);
        subtitleText.setVisibility(View.INVISIBLE);
        startTitle.setVisibility(View.INVISIBLE);
        imageSecond.setVisibility(View.INVISIBLE);
        imageFirst.setVisibility(View.INVISIBLE);

        // The 450 ms delay gives layout time to run before the task reads screen locations and
        // measured widths.
        startTitle.postDelayed(new SplashAnimationTask(this), 450);
        return fragmentView;
    }

}
