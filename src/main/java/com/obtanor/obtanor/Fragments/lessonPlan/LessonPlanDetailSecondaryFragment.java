/*
 * Shows one lesson plan in a screen titled with the subject name. The plan and subject come from
 * the constructor, or from the arguments in onCreate after the system recreates the fragment.
 * onCreateView then binds the text views and fills each one from a field of the plan. Most fields
 * show "-" when they are null or empty, and the status label is colored by whether the status
 * reads "completed". onDestroyView releases the bindings, so the fields no longer point at views
 * of a destroyed layout.
 */
package com.obtanor.obtanor.Fragments.lessonPlan;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.response.lessonPlan.GetLessonPlanListResponse;

public class LessonPlanDetailSecondaryFragment extends BaseFragment {

    @BindView(R.id.actvTopicName)
    AppCompatTextView actvTopicName;
    @BindView(R.id.actvObjective)
    AppCompatTextView actvObjective;
    @BindView(R.id.actvAssesmentQuestion)
    AppCompatTextView actvAssesmentQuestion;
    @BindView(R.id.actvDate)
    AppCompatTextView actvDate;
    @BindView(R.id.actvIsCompleted)
    AppCompatTextView actvIsCompleted;
    @BindView(R.id.actvSubTopic)
    AppCompatTextView actvSubTopic;
    @BindView(R.id.actvEssentialMaterial)
    AppCompatTextView actvEssentialMaterial;
    @BindView(R.id.actvTeacherName)
    AppCompatTextView actvTeacherName;
    @BindView(R.id.actvGuidedPractice)
    AppCompatTextView actvGuidedPractice;
    @BindView(R.id.actvIndependentPractice)
    AppCompatTextView actvIndependentPractice;
    @BindView(R.id.actvIndicativeHomework)
    AppCompatTextView actvIndicativeHomework;
    @BindView(R.id.actvLearningExperience)
    AppCompatTextView actvLearningExperience;
    @BindView(R.id.actvNoOfPeriodRequired)
    AppCompatTextView actvNoOfPeriodRequired;
    @BindView(R.id.actvTeacherExample)
    AppCompatTextView actvTeacherExample;

    /**
     * The plan being shown; it is non-null after onCreate, set either by the constructor or from
     * the JSON argument.
     */
    GetLessonPlanListResponse.LessonPlanList lessonPlanList;
    String subjectName;
    /**
     * The handle returned by ButterKnife.bind; onDestroyView uses it to release the bindings.
     */
    private Unbinder unbinder;

    @BindView(R.id.actvToolsAndTechniques)
    AppCompatTextView actvToolsAndTechniques;
    @BindView(R.id.actvSummary)
    AppCompatTextView actvSummary;

    /**
     * The plan and the subject are also kept in the arguments (the plan as JSON), so a fragment
     * the system recreates gets them back in onCreate.
     */
    public LessonPlanDetailSecondaryFragment(GetLessonPlanListResponse.LessonPlanList lessonPlanList, String subject) {
        this.lessonPlanList=lessonPlanList;
        this.subjectName=subject;
        Bundle args = new Bundle();
        // Gson turns the whole plan object into a JSON string, so it can be stored in a Bundle
        // without being Parcelable.
        args.putString("lessonPlanList", new Gson().toJson(lessonPlanList));
        args.putString("subjectName", subject);
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the plan and the subject
     * back from the arguments.
     */
    public LessonPlanDetailSecondaryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the fragment is built with the two-argument constructor, the fields are already set
        // and the arguments are not parsed. After recreation through the empty constructor, the
        // fields are null and are rebuilt from the arguments written by the other constructor.
        if (lessonPlanList == null) {
            lessonPlanList = new Gson().fromJson(getArguments().getString("lessonPlanList"), GetLessonPlanListResponse.LessonPlanList.class);
            subjectName = getArguments().getString("subjectName");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lesson_plan_detail_secondary, container, false);
        // The binding must come before any actv field is used below; until then every one of them
        // is null.
        unbinder = ButterKnife.bind(this, view);

        setTitle(subjectName);

        // Html.fromHtml renders only the label in grey. The value is appended as is, so any markup
        // inside it is interpreted too, and a null value shows as the word null. For example,
        // topicName "Fractions" shows a grey "Topic: " followed by "Fractions".
        actvTopicName.setText(Html.fromHtml("<font color=#666666>Topic: </font>"+lessonPlanList.topicName));
        actvObjective.setText(Html.fromHtml("<font color=#666666>Objectives: </font>"+lessonPlanList.objective));

        // Unlike topic and objective, the question gets a "-" after its label when it is null or
        // empty; equalsIgnoreCase("") is simply an emptiness test.
        if(lessonPlanList.assessmentQuestion==null||lessonPlanList.assessmentQuestion.equalsIgnoreCase("")){
            actvAssesmentQuestion.setText(Html.fromHtml("<font color=#666666>Question: </font>-"));
        } else {
            actvAssesmentQuestion.setText(Html.fromHtml("<font color=#666666>Question: </font>"+lessonPlanList.assessmentQuestion));
        }

        // Both dates are joined exactly as the server sent them, with no parsing or formatting.
        actvDate.setText(lessonPlanList.startDate+" - "+lessonPlanList.endDate);

        actvIsCompleted.setText(lessonPlanList.status);

        // status must be non-null here. The comparison ignores case, so "Completed" gets the
        // online colors, and every other value gets the offline colors.
        if(lessonPlanList.status.equalsIgnoreCase("completed")){
            actvIsCompleted.setTextColor(getResources().getColor(R.color.color_online));
            actvIsCompleted.setBackgroundColor(getResources().getColor(R.color.color_online_light));
        } else {
            actvIsCompleted.setTextColor(getResources().getColor(R.color.color_offline));
            actvIsCompleted.setBackgroundColor(getResources().getColor(R.color.color_offline_light));
        }

        // The fields from here on follow one pattern: a non-null, non-empty value is shown as
        // plain text without HTML, and anything else shows "-". For example, a subTopic of ""
        // displays "-".
        if(lessonPlanList.subTopic!=null&&!lessonPlanList.subTopic.equalsIgnoreCase("")){
            actvSubTopic.setText(lessonPlanList.subTopic);
        } else {
            actvSubTopic.setText("-");
        }

        if(lessonPlanList.teacherName!=null&&!lessonPlanList.teacherName.equalsIgnoreCase("")){
            actvTeacherName.setText(lessonPlanList.teacherName);
        } else {
            actvTeacherName.setText("-");
        }

        if(lessonPlanList.essentialMaterial!=null&&!lessonPlanList.essentialMaterial.equalsIgnoreCase("")){
            actvEssentialMaterial.setText(lessonPlanList.essentialMaterial);
        } else {
            actvEssentialMaterial.setText("-");
        }

        if(lessonPlanList.guidedPractice!=null&&!lessonPlanList.guidedPractice.equalsIgnoreCase("")){
            actvGuidedPractice.setText(lessonPlanList.guidedPractice);
        } else {
            actvGuidedPractice.setText("-");
        }

        if(lessonPlanList.independentPractice!=null&&!lessonPlanList.independentPractice.equalsIgnoreCase("")){
            actvIndependentPractice.setText(lessonPlanList.independentPractice);
        } else {
            actvIndependentPractice.setText("-");
        }

        if(lessonPlanList.indicativeHomework!=null&&!lessonPlanList.indicativeHomework.equalsIgnoreCase("")){
            actvIndicativeHomework.setText(lessonPlanList.indicativeHomework);
        } else {
            actvIndicativeHomework.setText("-");
        }

        if(lessonPlanList.learningExperience!=null&&!lessonPlanList.learningExperience.equalsIgnoreCase("")){
            actvLearningExperience.setText(lessonPlanList.learningExperience);
        } else {
            actvLearningExperience.setText("-");
        }

        // The number of periods is held as a String, so it is tested and shown like the text
        // fields, without any numeric check.
        if(lessonPlanList.noOfPeriodRequired!=null&&!lessonPlanList.noOfPeriodRequired.equalsIgnoreCase("")){
            actvNoOfPeriodRequired.setText(lessonPlanList.noOfPeriodRequired);
        } else {
            actvNoOfPeriodRequired.setText("-");
        }

        if(lessonPlanList.teacherExample!=null&&!lessonPlanList.teacherExample.equalsIgnoreCase("")){
            actvTeacherExample.setText(lessonPlanList.teacherExample);
        } else {
            actvTeacherExample.setText("-");
        }

        if(lessonPlanList.toolsAndTechniques!=null&&!lessonPlanList.toolsAndTechniques.equalsIgnoreCase("")){
            actvToolsAndTechniques.setText(lessonPlanList.toolsAndTechniques);
        } else {
            actvToolsAndTechniques.setText("-");
        }
        if(lessonPlanList.summary!=null&&!lessonPlanList.summary.equalsIgnoreCase("")){
            actvSummary.setText(lessonPlanList.summary);
        } else {
            actvSummary.setText("-");
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never bound the views. It is reset after use because
        // the binding's unbind throws IllegalStateException if it is called a second time.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
