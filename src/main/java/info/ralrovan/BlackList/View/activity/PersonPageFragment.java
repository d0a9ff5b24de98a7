package info.ralrovan.BlackList.View.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.ralrovan.BlackList.R;
import info.ralrovan.BlackList.View.list.PersonClassAdapter;
import info.ralrovan.BlackList.model.DishonestPersonInfo;

/**
 * One page of the person screen: a person's details and the list of that person's cases. The
 * page keeps only its index in the screen's persons, so a restored page finds its person again.
 */
public class PersonPageFragment extends android.support.v4.app.Fragment {

    DishonestPersonInfo person;

    public static PersonPageFragment newInstance(int index) {
        PersonPageFragment fragment = new PersonPageFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View pageView = inflater.inflate(R.layout.fragment_person_page, container, false);
        ShowPersonResultActivity activity = (ShowPersonResultActivity) getActivity();
        person = activity.persons.get(getArguments().getInt("index"));

        ((TextView) pageView.findViewById(R.id.person_page_name)).setText(person.getName());
        ((TextView) pageView.findViewById(R.id.person_page_sex)).setText(person.getSex());
        ((TextView) pageView.findViewById(R.id.person_page_age)).setText(person.getAge());
        ((TextView) pageView.findViewById(R.id.person_page_card)).setText(person.getCardNum());
        ((TextView) pageView.findViewById(R.id.person_page_area)).setText(person.getArea());
        ((TextView) pageView.findViewById(R.id.person_page_native_place)).setText(person.getNativeplace());
        ((TextView) pageView.findViewById(R.id.person_page_total_case)).setText(person.getTotalCase());
        ((TextView) pageView.findViewById(R.id.person_page_publish_date)).setText(person.getPublishDate());
        ((TextView) pageView.findViewById(R.id.person_page_update_time)).setText(person.getUpdateTime());

        RecyclerView caseList = (RecyclerView) pageView.findViewById(R.id.person_page_cases);
        caseList.setLayoutManager(new LinearLayoutManager(activity));
        PersonClassAdapter caseAdapter = new PersonClassAdapter(activity, person.getPersonClassList());
        caseAdapter.setItemClickListener(new PersonCaseClickListener(this));
        caseList.setAdapter(caseAdapter);
        return pageView;
    }
}
