/*
 * Shows the extra student profile entries stored in the local DBFlow database for one section
 * title and the logged-in user. The caller supplies the title and an id before display; both are
 * saved with the instance state and restored only when the fragment is recreated without them.
 * onCreateView binds the views, loads the matching rows, copies them into a second list and then
 * chooses between the list and a no-data layout. The inner adapter turns each row into a section
 * header, a name-value pair or a decoded photo, depending on whether its value is empty and
 * whether it parses as Base64.
 */
package com.obtanor.obtanor.Fragments.Login;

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
import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.Utils.Methods;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileDetailTable;
import com.obtanor.obtanor.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The title must be set through setArguments(String, int), or restored from saved state, before
 * onCreateView runs, because the database query filters on it.
 */
public class MoreStudentInfoDetailFragment extends BaseFragment {
    /**
     * Logged-in user, read in onCreateView; its user id limits the query to that user's rows.
     */
    Login_Response_Table userBean;
    Methods methods;
    /**
     * Section title, used both as the query value for displayTitleId and as the screen title.
     */
    String title;
    int idVal;
    @BindView(R.id.rv_moreStuDetail)
    RecyclerView rv_moreStuDetail;
    List<StudentMoreProfileDetailTable> studentProfileDetailsList;
    @BindView(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    List<TempPicClass> hashMapList = new ArrayList<>();
    /**
     * Rows returned by the query; its size decides whether the list or the no-data layout appears.
     */
    List<StudentMoreProfileDetailTable> detailTables = new ArrayList<>();
    /**
     * Separate list holding the same rows, handed to the adapter so the adapter never holds the
     * query's list itself.
     */
    List<StudentMoreProfileDetailTable> tempProfileList;

    /**
     * Overloads the framework's Bundle-based setArguments. Values set here are not put in the
     * argument bundle, so they survive recreation only through onSaveInstanceState.
     */
    public void setArguments(String mTitle, int id) {
        this.title = mTitle;
        this.idVal = id;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putInt("idVal", idVal);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restores only when no title was set, so a title given through setArguments on this
        // instance wins over saved state.
        if (savedInstanceState != null && title == null) {
            title = savedInstanceState.getString("title");
            idVal = savedInstanceState.getInt("idVal");
        }
        View fragmentView = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);

        // Binding must come before getDataFromDB, which touches the bound list and no-data views.
        ButterKnife.bind(this, fragmentView);
        methods = new Methods(mActivity);
        userBean = Common_Methods.getLoginUser(mActivity);

        // Selects rows whose displayTitleId equals the title string and whose userId equals the
        // logged-in user's id.
        detailTables = new Select().from(StudentMoreProfileDetailTable.class).where(StudentMoreProfileDetailTable_Table.displayTitleId.eq(title))
                .and(StudentMoreProfileDetailTable_Table.userId.eq(userBean.getUserId())).queryList();
        tempProfileList = new ArrayList<>();
        tempProfileList.addAll(detailTables);

        // The layout manager is set before getDataFromDB attaches the adapter.
        rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));

        getDataFromDB();

        setTitle(title);

        return fragmentView;
    }

    // Accepts only strictly valid Base64 strings longer than four characters.
    boolean isPhoto(String str) {
        if (str == null) {
            return false;
        }

        // Only the length-4 check changes the outcome, because the pattern below already needs at
        // least four characters. As a result, a valid four-character value is treated as text.
        if (str.length() == 4 || str.length() == 3 || str.length() == 2) {
            return false;
        }

        // The whole string must match, so its length must be a multiple of four, and any
        // whitespace or line break makes it fail. For example, a 6-character string is rejected,
        // while 8 letters pass.
        return str.matches("^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$");
    }

    boolean setPhotoStringtoImage(String str) {

        byte[] decodedString = Base64.decode(str, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        if (decodedByte != null)
            return true;
        else
            return false;
    }

    /**
     * Runs no query itself. It uses the rows already loaded in onCreateView: with at least one row
     * it attaches an adapter over tempProfileList, and otherwise it hides the list behind the
     * no-data layout.
     */
    void getDataFromDB() {
        if (detailTables.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rv_moreStuDetail.setVisibility(View.VISIBLE);
            rv_moreStuDetail.setAdapter(new StuMoreProfileDetailAdaptor(tempProfileList));
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_moreStuDetail.setVisibility(View.GONE);
        }

    }

    /**
     * Chooses one of three row layouts per entry by toggling the visibility of the header,
     * name-value and photo containers inside a single row view.
     */
    class StuMoreProfileDetailAdaptor extends RecyclerView.Adapter<StuMoreProfileDetailAdaptor.ViewHolder> {

        /**
         * Stored by reference, so it is the fragment's tempProfileList itself.
         */
        List<StudentMoreProfileDetailTable> stuProffileList;

        public StuMoreProfileDetailAdaptor(List<StudentMoreProfileDetailTable> stuProffileList) {
            this.stuProffileList = stuProffileList;
        }

        @NonNull
        @Override
        public StuMoreProfileDetailAdaptor.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View mItemView = LayoutInflater.from(mActivity).inflate(R.layout.row_morestu_detail, parent, false);
            return new StuMoreProfileDetailAdaptor.ViewHolder(mItemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // An empty value means the row is either a section header or a field with nothing to
            // show.
            if (stuProffileList.get(position).getDisplayValue().equalsIgnoreCase("")) {
                // Titles are compared without case against this fixed set. For example, an
                // empty-valued "present address" row becomes a header, while an empty-valued row
                // with any other title shows its name with a dash.
                if (stuProffileList.get(position).getDisplayTitle()
                        .equalsIgnoreCase("Contact Details") || stuProffileList.get(position).getDisplayTitle()
                        .equalsIgnoreCase("Present Address") ||
                        stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Emergency Address")
                        || stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Permanent Address") ||
                        stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Pickup Details") ||
                        stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Drop Details") ||
                        (stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Father Contact Details") ||
                                stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Mother Contact Details") ||
                                stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Relative Contact Details"))
                        || stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Sibling 1") ||
                        stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Sibling 2") ||
                        stuProffileList.get(position).getDisplayTitle().equalsIgnoreCase("Sibling 3")) {
                    // All three containers are set on each path here because holders are recycled
                    // and may still show a previous row's layout.
                    holder.llDisplayHeader.setVisibility(View.VISIBLE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    holder.llParentPhoto.setVisibility(View.GONE);
                    holder.actvHeader.setText(stuProffileList.get(position).getDisplayTitle());
                } else {
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llmoreprofile.setVisibility(View.VISIBLE);
                    holder.llParentPhoto.setVisibility(View.GONE);
                    holder.actvdisplayName.setText(stuProffileList.get(position).getDisplayTitle());
                    // In this branch the value is always empty, so the dash is what appears.
                    if (!stuProffileList.get(position).getDisplayValue().equalsIgnoreCase(""))
                        holder.actvdisplayValue.setText(stuProffileList.get(position).getDisplayValue());
                    else
                        holder.actvdisplayValue.setText("-");
                }
            } else {
                // A non-empty value is shown either as a photo or as text, and any exception
                // during decoding or display is caught below.
                try {
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llmoreprofile.setVisibility(View.GONE);

                    if (isPhoto(stuProffileList.get(position).getDisplayValue())) {
                        holder.llParentPhoto.setVisibility(View.VISIBLE);
                        Bitmap bitmap = common_methods.StringToBitMap(stuProffileList.get(position).getDisplayValue());
                        if (bitmap != null) {
                            holder.iv_parentPhoto.setVisibility(View.VISIBLE);
                            // Clearing cancels any Glide request still targeting this recycled
                            // view, so an earlier load cannot replace the bitmap set next.
                            Glide.with(MoreStudentInfoDetailFragment.this.mActivity).clear(holder.iv_parentPhoto);
                            holder.iv_parentPhoto.setImageBitmap(bitmap);
                        } else {
                            // When decoding yields no bitmap, the row falls back to showing its
                            // title and raw value as text.
                            holder.iv_parentPhoto.setVisibility(View.GONE);
                            holder.llmoreprofile.setVisibility(View.VISIBLE);
                            holder.actvdisplayName.setText(stuProffileList.get(position).getDisplayTitle());
                            if (!stuProffileList.get(position).getDisplayValue().equalsIgnoreCase(""))
                                holder.actvdisplayValue.setText(stuProffileList.get(position).getDisplayValue());
                            else
                                holder.actvdisplayValue.setText("-");
                            // Glide then tries to load the value as a source, with the default
                            // user icon as placeholder and on error, bypassing both the disk and
                            // memory caches.
                            Glide.with(MoreStudentInfoDetailFragment.this.mActivity).load(stuProffileList.get(position).getDisplayValue())
                                    .apply(((RequestOptions) new RequestOptions()
                                            .placeholder(R.drawable.icon_user_default)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .skipMemoryCache(true))
                                            .error(R.drawable.icon_user_default))
                                    .into(holder.iv_parentPhoto);
                        }
                    } else {
                        // Values that fail the Base64 check, such as text with spaces, show as a
                        // name-value row with the photo container hidden.
                        holder.llParentPhoto.setVisibility(View.GONE);
                        holder.llmoreprofile.setVisibility(View.VISIBLE);
                        holder.actvdisplayName.setText(stuProffileList.get(position).getDisplayTitle());
                        if (!stuProffileList.get(position).getDisplayValue().equalsIgnoreCase(""))
                            holder.actvdisplayValue.setText(stuProffileList.get(position).getDisplayValue());
                        else
                            holder.actvdisplayValue.setText("-");
                    }
                } catch (Exception e) {
                    // After any failure, Glide tries to load the value into the photo view, with
                    // the default icon on error. Container visibility stays as it was set before
                    // the exception.
                    e.printStackTrace();
                    Glide.with(MoreStudentInfoDetailFragment.this.mActivity).load(stuProffileList.get(position).getDisplayValue())
                            .apply(((RequestOptions) new RequestOptions()
                                    .placeholder(R.drawable.icon_user_default)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true))
                                    .error(R.drawable.icon_user_default))
                            .into(holder.iv_parentPhoto);
                }
            }
        }

        @Override
        public int getItemCount() {
            return stuProffileList.size();
        }


        /**
         * Its field views are filled by ButterKnife.bind in the constructor, through the generated
         * binding class for this holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.actvHeader)
            AppCompatTextView actvHeader;
            @BindView(R.id.actvdisplayName)
            AppCompatTextView actvdisplayName;
            @BindView(R.id.actvdisplayValue)
            AppCompatTextView actvdisplayValue;
            @BindView(R.id.llmoreprofile)
            LinearLayout llmoreprofile;
            @BindView(R.id.llDisplayHeader)
            LinearLayout llDisplayHeader;
            @BindView(R.id.iv_parentPhoto)
            CircleImageView iv_parentPhoto;
            @BindView(R.id.llParentPhoto)
            LinearLayout llParentPhoto;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    class TempPicClass {
        public int position;
        public String byteImage;
    }
}
