/*
 * Builds the dashboard grid in two steps. getTiles reads the signed-in user's module rows from the
 * DBFlow table DashBoardResponse_Table, keyed by Current_UserId, and keeps each catalogue tile
 * whose item id is both among those module ids and known to screenFor. onCreateView lays the kept
 * tiles out three per row and shows the no-data view when none are left. screenFor is asked once
 * per tile to filter and again on each tap, and each call returns a new fragment instance that the
 * activity pushes.
 */
package com.obtanor.obtanor.Fragments.DashBoard;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtanor.obtanor.Fragments.BaseFragment;
import com.obtanor.obtanor.R;
import com.obtanor.obtanor.Utils.Common_Methods;
import com.obtanor.obtanor.response.DashBoardResponse_Table;
import com.obtanor.obtanor.response.DashBoardResponse_Table_Table;
import com.obtanor.obtanor.response.DashBoard_Data;
import com.obtanor.obtanor.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Home's Dashboard page: a grid of the tiles of {@link DashBoard_Data#getData()} that are among
 * the signed-in user's modules and that open a screen of this app; a tap opens that screen.
 */
public class DashBoardFragment extends BaseFragment {

    public static boolean isHidden = false;

    /** The screen a tile opens, or null when the app has none for it. */
    public static BaseFragment screenFor(String tileId) {
        // A switch on a String throws NullPointerException when tileId is null, so callers must
        // pass a real id. Each case builds a new fragment, so two taps on one tile never share a
        // screen instance.
        switch (tileId) {
            // ---- tiles of Home-area screens
            case "20183":
                return new com.obtanor.obtanor.Fragments.Gallery.FragmentGallery();
            case "17":
            // Two tile ids lead to the same video screen.
            case "30228":
                return new com.obtanor.obtanor.Fragments.video.VideoFragmentNew();
            case "20088":
                return new com.obtanor.obtanor.Fragments.Query.QueryListFragment();
            case "30566":
                return new com.obtanor.obtanor.Fragments.StudentPhotoUploadFragment();
            case "31005":
                return new com.obtanor.obtanor.Fragments.DigitalForm.DigitalFormEmployeeFragment();
            case "20996":
                return new com.obtanor.obtanor.Fragments.VTS.VTSFragment();

            // ---- tiles of Student 360 and timetables
            case "20916":
                return new com.obtanor.obtanor.Fragments.emp_timetable.EmployeeTimeTableFragment();
            case "30642":
                return new com.obtanor.obtanor.Fragments.AdminTimeTable();

            // ---- tiles of Employee 360, employee attendance, leave listing
            case "20687":
                return new com.obtanor.obtanor.Fragments.empAttSummary.EmpAttSummaryMainFragment();
            case "30580":
                return new com.obtanor.obtanor.Fragments.empAttSummary.EmployeeAttendanceMainFragment();
            case "20538":
                return new com.obtanor.obtanor.Fragments.leaveListing.LeaveListingFragment_Old();

            // ---- tiles of gate passes
            case "20284":
                return new com.obtanor.obtanor.Fragments.VisitorGetPassFragment();
            case "20556":
                return new com.obtanor.obtanor.Fragments.hostelgatepass.HostelGatePassFragment();
            case "31015":
                return new com.obtanor.obtanor.Fragments.StudentGatePass.StudentGatePassFragment();

            // ---- tiles of fees
            case "30236":
                return new com.obtanor.obtanor.Fragments.attendanceDashboard.FeesEISDashboard();
            case "20565":
                return com.obtanor.obtanor.Fragments.Fees.MainFeesFragment.newInstance();

            // ---- tiles of leaves, attendance, events
            case "30282":
                return new com.obtanor.obtanor.Fragments.myLeaves.StudentLeaveFragment();
            case "30974":
                return new com.obtanor.obtanor.Fragments.myLeaves.StudentLeaveListFragment();
            case "20241":
                return new com.obtanor.obtanor.Fragments.Attendance.AttendanceMainFragment();
            case "20075":
                return new com.obtanor.obtanor.Fragments.Attendance.CreateAttendanceFragment_New();

            // ---- tiles of tasks, homework, assignments, lesson plans
            case "20172":
                return new com.obtanor.obtanor.Fragments.assignTask.CreateTaskFragment();
            case "30377":
                return new com.obtanor.obtanor.Fragments.lessonPlan.LessonPlanListingFragment();

            // Ids not listed here get null. getTiles drops such tiles, so the tap handler in
            // TileAdapter only ever sees ids that produce a screen.
            default:
                return null;
        }
    }

    /** The tiles the user sees, in the catalogue's order. */
    public static List<DashBoard_Data> getTiles(Login_Response_Table user) {
        List<DashBoard_Data> tiles = new ArrayList<>();
        // With no signed-in user the list is empty, and onCreateView then shows the no-data view.
        if (user == null) {
            return tiles;
        }
        // A set makes duplicate module rows count once and keeps the per-tile membership check
        // cheap.
        Set<String> modules = new HashSet<>();
        for (DashBoardResponse_Table module : new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(user.getUserId())).queryList()) {
            modules.add(module.getId());
        }
        // Walking the catalogue rather than the module rows keeps the catalogue's order and
        // ignores module ids that have no catalogue tile.
        for (DashBoard_Data tile : DashBoard_Data.getData()) {
            // Both tests must pass. For example, if a user's module rows hold "20183" and "99",
            // the tile "20183" is kept only if the catalogue has it, and "99" adds nothing because
            // screenFor has no case for it.
            if (modules.contains(tile.getItem_id()) && screenFor(tile.getItem_id()) != null) {
                tiles.add(tile);
            }
        }
        return tiles;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dash_board, container, false);
        RecyclerView rvDashboard = view.findViewById(R.id.rvDashboard);
        View llNoDataFound = view.findViewById(R.id.llNoDataFound);
        List<DashBoard_Data> tiles = getTiles(Common_Methods.getLoginUser(mActivity));
        // Only the no-data view is toggled; the grid stays visible either way and is simply empty
        // when there are no tiles.
        llNoDataFound.setVisibility(tiles.isEmpty() ? View.VISIBLE : View.GONE);
        rvDashboard.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvDashboard.setAdapter(new TileAdapter(tiles));
        return view;
    }

    private class TileAdapter extends RecyclerView.Adapter<TileAdapter.ViewHolder> {
        private final List<DashBoard_Data> tiles;

        TileAdapter(List<DashBoard_Data> tiles) {
            this.tiles = tiles;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_tile, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final DashBoard_Data tile = tiles.get(position);
            holder.tvTileName.setText(tile.getItem_name());
            // Color.parseColor throws IllegalArgumentException if the tile's colour code is not a
            // form it understands, such as "#RRGGBB".
            holder.tvTileName.setTextColor(Color.parseColor(tile.getColour_code()));
            holder.ivTile.setImageResource(tile.getDrawable_img());
            // screenFor is called again at tap time, so each tap pushes a fresh fragment; getTiles
            // already ensured it is non-null for every listed tile.
            holder.itemView.setOnClickListener(v -> mActivity.pushFragmentDontIgnoreCurrent(screenFor(tile.getItem_id()), 3));
        }

        @Override
        public int getItemCount() {
            return tiles.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView ivTile;
            final TextView tvTileName;

            ViewHolder(View itemView) {
                super(itemView);
                ivTile = itemView.findViewById(R.id.ivTile);
                tvTileName = itemView.findViewById(R.id.tvTileName);
            }
        }
    }
}
