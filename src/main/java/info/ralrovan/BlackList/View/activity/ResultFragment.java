/*
 * Detail-page fragment that shows one law, company or private result record. newInstance stores
 * the context, the type and the result, cast to the matching class; for private results it also
 * builds the proof image URLs. onCreateView then inflates the layout chosen by type. It fills the
 * text views from whichever result is set and has error code 0. Each branch looks up only the
 * views it fills.
 */
package info.ralrovan.BlackList.View.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.View.widget.MyGridView;
import info.ralrovan.BlackList.View.list.ImageListAdapter;
import info.ralrovan.BlackList.model.CaseType;
import info.ralrovan.BlackList.model.DetailCompanyResult;
import info.ralrovan.BlackList.model.DetailLawResult;
import info.ralrovan.BlackList.model.DetailPrivateResult;

import java.util.ArrayList;
import java.util.List;

public class ResultFragment extends android.support.v4.app.Fragment {
    /**
     * Indexed by type in onCreateView, so type must be from 0 to 3. Indexes 0 and 1 share the law
     * layout.
     */
    int[] layoutIds = new int[]{R.layout.fragment_result_law,
            R.layout.fragment_result_law, R.layout.fragment_result_company,
            R.layout.fragment_result_private};
    /**
     * Set only by newInstance and later handed to the proof image adapter.
     */
    Context context;
    /**
     * Picks the result branch in newInstance and the layout in onCreateView. The layout does not
     * depend on which result field is set.
     */
    int type;
    /**
     * newInstance sets at most one of the three result fields and leaves the others null. That
     * choice decides which onCreateView block runs.
     */
    DetailLawResult lawResult;
    DetailCompanyResult companyResult;
    DetailPrivateResult privateResult;
    private TextView nameText;
    private TextView cardNumText;
    private TextView areaText;
    private TextView telText;
    private TextView areaNameText;
    private TextView courtNameText;
    private TextView gistIdText;
    private TextView caseCreateTimeText;
    private TextView caseCodeText;
    private TextView gistUnitText;
    private TextView dutyText;
    private TextView performanceText;
    private TextView disruptTypeText;
    private TextView createTimeText;
    private TextView connectStatusText;
    private TextView totalDebtText;
    private TextView borrowExpireText;
    private TextView noteText;
    private TextView browseNumText;
    private TextView platformText;
    private TextView overdueTimeText;
    private TextView totalOverdueText;
    private MyGridView proofGrid;
    /**
     * Full proof image URLs, built only for private results, one per reported proof, in list
     * order.
     */
    List<String> proofUrls;


    // type: 0 and 1 are law results, 2 is a company result, 3 is a private result
    public static ResultFragment newInstance(Context context, int type, Object result) {
        // A null result makes this return null, so the caller must check before adding the
        // fragment. The result is cast without a check, so a company result passed with a law type
        // throws ClassCastException. A type matching no branch leaves all three results null.
        ResultFragment resultFragment = new ResultFragment();
        resultFragment.type = type;
        resultFragment.context = context;
        if (result == null) {
            resultFragment = null;
        } else if (type == CaseType.Law
                || type == CaseType.Excute) {
            resultFragment.lawResult = (DetailLawResult) result;
        } else if (type == CaseType.Company) {
            resultFragment.companyResult = (DetailCompanyResult) result;
        } else if (type == CaseType.Private) {
            resultFragment.privateResult = (DetailPrivateResult) result;
            // proofUrls is always non-null for a private result. It is empty when the error code
            // is nonzero.
            resultFragment.proofUrls = new ArrayList<String>();
            // A result with an error has no proofs to read; onCreateView leaves its page unfilled.
            List<DetailPrivateResult.Data.ReportedProof> proofList = resultFragment.privateResult.getErrorCode() != 0
                    ? new ArrayList<DetailPrivateResult.Data.ReportedProof>() : resultFragment.privateResult.getData().getReportedProofList();
            for (int i = 0; i < proofList.size(); i++) {
                // Each URL is a fixed base path followed by the proof's getProofUrl value. Two
                // proofs give two URLs, in the same order.
                resultFragment.proofUrls.add("http://www.creditquery.example/lawMobile/blackProofImgs/" + proofList.get(i).getProofUrl());
            }
        }

        return resultFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A type outside 0..3 throws ArrayIndexOutOfBoundsException here, before any view is
        // filled.
        View fragmentView = inflater.inflate(layoutIds[type], container, false);

        DetailLawResult.Data data;
        // Runs only for a law result with error code 0. Otherwise the inflated layout keeps its
        // default text.
        if (lawResult!= null && lawResult.getErrorCode() == 0) {
            data = lawResult.getData();

            nameText = (TextView) fragmentView.findViewById(R.id.NameContent);
            cardNumText = (TextView) fragmentView.findViewById(R.id.CardNumContent);
            areaText = (TextView) fragmentView.findViewById(R.id.AreaContent);
            areaNameText = (TextView) fragmentView.findViewById(R.id.AreaNameContent);
            telText= (TextView) fragmentView.findViewById(R.id.TelNumContent);
            courtNameText = (TextView) fragmentView.findViewById(R.id.CourtNameContent);
            gistIdText = (TextView) fragmentView.findViewById(R.id.GistIdContent);
            caseCreateTimeText = (TextView) fragmentView.findViewById(R.id.CaseCreateTimeContent);
            caseCodeText = (TextView) fragmentView.findViewById(R.id.CaseCodeContent);
            gistUnitText = (TextView) fragmentView.findViewById(R.id.GistUnitContent);
            dutyText = (TextView) fragmentView.findViewById(R.id.DutyContent);
            performanceText = (TextView) fragmentView.findViewById(R.id.PerformanceContent);
            disruptTypeText = (TextView) fragmentView.findViewById(R.id.DisruptTypeNameContent);
            createTimeText = (TextView) fragmentView.findViewById(R.id.CreateTimeContent);
            connectStatusText = (TextView) fragmentView.findViewById(R.id.ConnectStatusContent);
            totalDebtText = (TextView) fragmentView.findViewById(R.id.TotalDebtContent);
            browseNumText= (TextView) fragmentView.findViewById(R.id.BrowseNumContent);

            // Three name forms. With name A, no sex and age 30, the result is A（30岁）. With sex S
            // as well, it is A（S，30岁）. With both empty, it is just A. If sex is set but age is
            // empty, the last form prints nothing before 岁.
            if (TextUtils.isEmpty(data.getSex()) && TextUtils.isEmpty(data.getAge())) {
                nameText.setText(data.getName());
            } else if (TextUtils.isEmpty(data.getSex())) {
                nameText.setText(data.getName() + "（" + data.getAge() + "岁）");
            } else {
                nameText.setText(data.getName() + "（" + data.getSex() + "，" + data.getAge() + "岁）");
            }
            cardNumText.setText(data.getCardNum());
            // Law results always show area and phone as "---"; no data field is read for them.
            areaText.setText("---");
            telText.setText("---");
            areaNameText.setText(data.getAreaName());
            courtNameText.setText(data.getCourtName());
            gistIdText.setText(data.getGistId());
            caseCreateTimeText.setText(data.getCaseCreateTime());
            caseCodeText.setText(data.getCaseCode());
            gistUnitText.setText(data.getGistUnit());
            dutyText.setText(data.getDuty());
            performanceText.setText(data.getPerformance());
            disruptTypeText.setText(data.getDisruptTypeName());
            createTimeText.setText(data.getCaseCreateTime());
            browseNumText.setText(data.getBrowseNum());

        }

        DetailCompanyResult.Data companyData ;
        // The company block needs error code 0 and non-null data. Otherwise its layout stays
        // unfilled.
        if(companyResult != null && companyResult.getErrorCode() == 0){
            if(companyResult.getData() != null){
                companyData = companyResult.getData();

                nameText = (TextView) fragmentView.findViewById(R.id.NameContent);
                cardNumText = (TextView) fragmentView.findViewById(R.id.CardNumContent);
                areaText = (TextView) fragmentView.findViewById(R.id.AreaContent);
                telText= (TextView) fragmentView.findViewById(R.id.TelNumContent);
                platformText = (TextView) fragmentView.findViewById(R.id.PlatFormContent);
                // Company debt uses the CompanyTotalDebtContent id, while the law and private
                // blocks use TotalDebtContent.
                totalDebtText = (TextView) fragmentView.findViewById(R.id.CompanyTotalDebtContent);
                overdueTimeText = (TextView) fragmentView.findViewById(R.id.OverdueTimeContent);
                totalOverdueText = (TextView) fragmentView.findViewById(R.id.TotalOverdueContent);
                noteText = (TextView) fragmentView.findViewById(R.id.NoteContent);
                browseNumText= (TextView) fragmentView.findViewById(R.id.BrowseNumContent);

                // Company and private names always include the age in parentheses, even when the
                // age is empty. For example, no sex and age 25 gives B（25岁）.
                if (TextUtils.isEmpty(companyData.getSex())) {
                    nameText.setText(companyData.getName() + "（" + companyData.getAge() + "岁）");
                } else {
                    nameText.setText(companyData.getName() + "（" + companyData.getSex() + "，" + companyData.getAge() + "岁）");
                }
                cardNumText.setText(companyData.getCardNum());
                areaText.setText(companyData.getArea());
                telText.setText(companyData.getTelNum());
                platformText.setText(companyData.getPlatForm());
                // The amount gets a yuan suffix, so 5000 is shown as 5000元.
                totalDebtText.setText(companyData.getTotalDebt()+"元");
                overdueTimeText.setText(companyData.getOverdueTime());
                totalOverdueText.setText(companyData.getTotalOverdue());
                noteText.setText(companyData.getNote());
                browseNumText.setText(companyData.getBrowseNum());
            }
        }

        DetailPrivateResult.Data privateData;
        // This block reads proofUrls and context, so it only works on a fragment built through
        // newInstance.
        if(privateResult != null && privateResult.getErrorCode() == 0) {
            privateData = privateResult.getData();
            nameText = (TextView) fragmentView.findViewById(R.id.NameContent);
            cardNumText = (TextView) fragmentView.findViewById(R.id.CardNumContent);
            areaText = (TextView) fragmentView.findViewById(R.id.AreaContent);
            telText = (TextView) fragmentView.findViewById(R.id.TelNumContent);
            connectStatusText= (TextView) fragmentView.findViewById(R.id.ConnectStatusContent);
            totalDebtText = (TextView) fragmentView.findViewById(R.id.TotalDebtContent);
            caseCreateTimeText = (TextView) fragmentView.findViewById(R.id.CaseCreateTimeContent);
            borrowExpireText = (TextView) fragmentView.findViewById(R.id.BorrowExpireContent);
            noteText = (TextView) fragmentView.findViewById(R.id.NoteContent);
            proofGrid = (MyGridView) fragmentView.findViewById(R.id.ProofGridView);
            createTimeText = (TextView) fragmentView.findViewById(R.id.CreateTimeContent);
            browseNumText= (TextView) fragmentView.findViewById(R.id.BrowseNumContent);

            browseNumText.setText(privateData.getBrowseNum());
            if (TextUtils.isEmpty(privateData.getSex())) {
                nameText.setText(privateData.getName() + "（" + privateData.getAge() + "岁）");
            } else {
                nameText.setText(privateData.getName() + "（" + privateData.getSex() + "，" + privateData.getAge() + "岁）");
            }
            cardNumText.setText(privateData.getCardNum());
            // The private layout reuses the shared fields: areaText shows the province and
            // caseCreateTimeText shows the borrow date.
            areaText.setText(privateData.getProvince());
            telText.setText(privateData.getTelNum());
            // Only the exact string "1" gets the reachable label 未失联. Any other value gets the
            // lost-contact label 已失联.
            if(privateData.getConnectAble().equals("1")){
                connectStatusText.setText("未失联");
            }else{
                connectStatusText.setText("已失联");
            }
            totalDebtText.setText(privateData.getTotalDebt()+"元");
            caseCreateTimeText.setText(privateData.getBorrowDate());
            borrowExpireText.setText(privateData.getBorrowExpireDate());
            noteText.setText(privateData.getNote());
            createTimeText.setText(privateData.getCraeteTime());
            // The grid shows one cell per URL in proofUrls. An empty list gives an empty grid.
            proofGrid.setAdapter(new ImageListAdapter(context,proofUrls));
        }
        return fragmentView;
    }


}
