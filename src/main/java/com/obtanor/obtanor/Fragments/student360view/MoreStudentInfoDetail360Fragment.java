/*
 * Shows a titled list of profile entries, each a display title and a display value, and picks per
 * row whether to draw a section header, a name and value line, or a decoded photo. The list comes
 * from the constructor or, after the system recreates the fragment, from the JSON in its
 * arguments, restored in onCreate before onCreateView uses it. onCreateView binds the views, shows
 * the list or the no-data panel, and sets the screen title. The adapter uses isPhoto to send
 * Base64-looking values to bitmap decoding and falls back to text when no bitmap comes out.
 */
package com.obtanor.obtanor.Fragments.student360view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileResponse.ConfigurationList.StudentProfileDetailsList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MoreStudentInfoDetail360Fragment extends BaseFragment {

    @BindView(R.id.rv_moreStuDetail)
    RecyclerView rv_moreStuDetail;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    List<StudentProfileDetailsList> tempProfileList;
    Login_Response_Table userBean;
    Methods methods;
    List<TempPicClass> hashMapList = new ArrayList<>();
    int idVal;
    List<StudentProfileDetailsList> studentProfileDetailsLists;
    String title;

    /**
     * The list must be non-null, because onCreateView copies it and reads its size without a
     * check. Title and list are also kept in the arguments (the list as JSON), so a fragment the
     * system recreates gets them back in onCreate.
     */
    public MoreStudentInfoDetail360Fragment(String title, List<StudentProfileDetailsList> studentProfileDetailsLists) {
        this.studentProfileDetailsLists = studentProfileDetailsLists;
        this.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        // Stored as a Gson JSON string so the list fits in the Bundle as plain text; onCreate
        // parses it back with a TypeToken for the list type.
        args.putString("studentProfileDetailsLists", new Gson().toJson(studentProfileDetailsLists));
        setArguments(args);
    }

    /**
     * Used by the system when it recreates this fragment; onCreate reads the title and the list
     * back from the arguments.
     */
    public MoreStudentInfoDetail360Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores from the arguments only while the field is still null, which is the no-argument
        // path; a fragment built with a list keeps its in-memory list.
        if (studentProfileDetailsLists == null) {
            title = getArguments().getString("title");
            // The TypeToken carries the generic list type, so Gson builds
            // StudentProfileDetailsList elements rather than plain maps.
            studentProfileDetailsLists = new Gson().fromJson(getArguments().getString("studentProfileDetailsLists"),
                    new TypeToken<List<StudentProfileDetailsList>>() { }.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        ButterKnife.bind(this, v);

        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);
        tempProfileList = new ArrayList<>();
        tempProfileList.addAll(studentProfileDetailsLists);
        rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        // An empty list leaves the RecyclerView without an adapter and shows only the no-data
        // panel.
        if (studentProfileDetailsLists.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rv_moreStuDetail.setVisibility(View.VISIBLE);
            rv_moreStuDetail.setAdapter(new StuMoreProfileDetailAdaptor(studentProfileDetailsLists));
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_moreStuDetail.setVisibility(View.GONE);
        }
        setTitle(title);
        return v;
    }

    class StuMoreProfileDetailAdaptor extends RecyclerView.Adapter<StuMoreProfileDetailAdaptor.ViewHolder> {
        List<StudentProfileDetailsList> stuProffileList;

        public StuMoreProfileDetailAdaptor(List<StudentProfileDetailsList> stuProffileList) {
            this.stuProffileList = stuProffileList;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_morestu_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // Worked cases: ('Sibling 1', '') gives a header; ('Blood Group', '') gives a name
            // line showing '-'; ('Blood Group', 'O+') fails isPhoto because length 2 is excluded,
            // and shows as name and value.
            String headerTitle = stuProffileList.get(position).displayTitle;
            if (stuProffileList.get(position).displayValue.equalsIgnoreCase("")) {
                // The twelve titles are matched ignoring case, so 'present address' and 'PRESENT
                // ADDRESS' both make a header; any other title with an empty value becomes a
                // normal line.
                if (headerTitle.equalsIgnoreCase("Contact Details")
                        || headerTitle.equalsIgnoreCase("Present Address")
                        || headerTitle.equalsIgnoreCase("Emergency Address")
                        || headerTitle.equalsIgnoreCase("Permanent Address")
                        || headerTitle.equalsIgnoreCase("Pickup Details")
                        || headerTitle.equalsIgnoreCase("Drop Details")
                        || headerTitle.equalsIgnoreCase("Father Contact Details")
                        || headerTitle.equalsIgnoreCase("Mother Contact Details")
                        || headerTitle.equalsIgnoreCase("Relative Contact Details")
                        || headerTitle.equalsIgnoreCase("Sibling 1")
                        || headerTitle.equalsIgnoreCase("Sibling 2")
                        || headerTitle.equalsIgnoreCase("Sibling 3")) {

                    // Every branch sets the visibility of all three sections, because holders are
                    // reused and a row would otherwise keep the sections a previous row showed.
                    holder.llDisplayHeader.setVisibility(View.VISIBLE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    holder.llParentPhoto.setVisibility(View.GONE);
                    holder.actvHeader.setText(stuProffileList.get(position).displayTitle);
                } else {
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llmoreprofile.setVisibility(View.VISIBLE);
                    holder.llParentPhoto.setVisibility(View.GONE);

                    holder.actvdisplayName.setText(stuProffileList.get(position).displayTitle);
                    // In this branch the value is always empty, so the value text is set to '-'.
                    if (!stuProffileList.get(position).displayValue.equalsIgnoreCase(""))
                        holder.actvdisplayValue.setText(stuProffileList.get(position).displayValue);
                    else
                        holder.actvdisplayValue.setText("-");
                }
            } else {
                // Any exception from here on is only logged, and the row keeps whatever visibility
                // had been set before it was thrown.
                try {
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    // Only values that pass isPhoto go to StringToBitMap for decoding.
                    if (isPhoto(stuProffileList.get(position).displayValue)) {
                        holder.llParentPhoto.setVisibility(View.VISIBLE);
                        Bitmap bitmap = common_methods.StringToBitMap(stuProffileList.get(position).displayValue);
                        // If no bitmap comes out, the row falls back to title and value text. The
                        // photo view is then given the default user icon.
                        if (bitmap != null) {
                            // Made visible again here because a reused holder may have hidden this
                            // view in the fallback branch.
                            holder.iv_parentPhoto.setVisibility(View.VISIBLE);
                            holder.iv_parentPhoto.setImageBitmap(bitmap);
                        } else {
                            holder.iv_parentPhoto.setVisibility(View.GONE);
                            holder.llmoreprofile.setVisibility(View.VISIBLE);
                            holder.actvdisplayName.setText(stuProffileList.get(position).displayTitle);
                            if (!stuProffileList.get(position).displayValue.equalsIgnoreCase(""))
                                holder.actvdisplayValue.setText(stuProffileList.get(position).displayValue);
                            else
                                holder.actvdisplayValue.setText("-");

                            // The default user icon is set on the hidden photo view.
                            holder.iv_parentPhoto.setImageResource(R.drawable.icon_user_default);

                        }
                    } else {
                        // A value that fails isPhoto, for example one containing a space, hides
                        // the photo section and shows the name and value line.
                        holder.llParentPhoto.setVisibility(View.GONE);
                        holder.llmoreprofile.setVisibility(View.VISIBLE);

                        holder.actvdisplayName.setText(stuProffileList.get(position).displayTitle);
                        // The value is known to be non-empty in this branch, so this shows the
                        // value itself.
                        if (!stuProffileList.get(position).displayValue.equalsIgnoreCase(""))
                            holder.actvdisplayValue.setText(stuProffileList.get(position).displayValue);
                        else
                            holder.actvdisplayValue.setText("-");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getItemCount() {
            // One row per entry, header rows included, so the count equals the size of the list
            // given to the adapter.
            return stuProffileList.size();
        }


        class ViewHolder extends RecyclerView.ViewHolder {


            @BindView(R.id.actvdisplayName)
            AppCompatTextView actvdisplayName;
            @BindView(R.id.actvdisplayValue)
            AppCompatTextView actvdisplayValue;
            @BindView(R.id.llmoreprofile)
            LinearLayout llmoreprofile;
            @BindView(R.id.llDisplayHeader)
            LinearLayout llDisplayHeader;
            @BindView(R.id.actvHeader)
            AppCompatTextView actvHeader;
            @BindView(R.id.iv_parentPhoto)
            CircleImageView iv_parentPhoto;
            @BindView(R.id.llParentPhoto)
            LinearLayout llParentPhoto;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the seven row views through the generated holder binding; a missing id in
                // row_morestu_detail fails here.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    // A value counts as a photo when it looks like Base64 data longer than a few characters.
    boolean isPhoto(String displayValue) {
        // Null gives false without running the pattern.
        boolean result = false;
        // The pattern accepts only strings whose length is a multiple of four, built from
        // 4-character groups of A-Z, a-z, 0-9, + and /, with an optional final group padded by one
        // or two '='. With length 4 excluded, the shortest non-empty match has 8 characters, for
        // example any 8 such characters. A value containing a space, '-' or '.' fails.
        if (null != displayValue && displayValue.length() != 4 && displayValue.length() != 3 && displayValue.length() != 2 && displayValue.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)?$")) {
            result = true;
        }
        return result;
    }

    boolean setPhotoStringtoImage(String stringImage) {
        byte[] decodedString = Base64.decode(stringImage, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        if (bitmap == null) {
            return false;
        }
        return true;
    }


    class TempPicClass {
        public String byteImage;
        public int position;
    }
}
