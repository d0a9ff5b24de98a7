package info.ralrovan.BlackList.View.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import info.ralrovan.BlackList.R;

/**
 * The contacts panel of the clean friends screen: how far the scan of the contacts is, how many
 * of them match a listed person and, once the scan is over, the grade of the contacts.
 */
public class ContactsScanFragment extends Fragment {

    private TextView progressText;
    private ProgressBar progressBar;
    private TextView countText;
    private TextView gradeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contacts_scan, container, false);
        progressText = (TextView) view.findViewById(R.id.scanProgressText);
        progressBar = (ProgressBar) view.findViewById(R.id.scanProgressBar);
        countText = (TextView) view.findViewById(R.id.matchCountText);
        gradeText = (TextView) view.findViewById(R.id.gradeText);
        return view;
    }

    /**
     * index of total contacts scanned; a scan in progress has no grade yet, so an earlier one goes.
     */
    public void updateProgress(int index, int total) {
        progressBar.setMax(total);
        progressBar.setProgress(index);
        progressBar.setVisibility(View.VISIBLE);
        progressText.setText("正在扫描: " + index + "/" + total);
        progressText.setVisibility(View.VISIBLE);
        gradeText.setVisibility(View.GONE);
    }

    /**
     * The number of contacts that match a listed person so far.
     */
    public void updateCount(int count) {
        countText.setText("发现失信被执行人: " + count + "位");
        countText.setVisibility(View.VISIBLE);
    }

    /**
     * The grade of the contacts, 0 to 100: 100 when none matches.
     */
    public void showGrade(int grade) {
        gradeText.setText("通讯录安全得分: " + grade + "分");
        gradeText.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the progress away once the scan is over.
     */
    public void clearProgress() {
        progressBar.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
    }
}
