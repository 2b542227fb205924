/*
 * Runs in one of two modes, chosen by whether a category came with the intent. With one, reload
 * and the endless scroll listener call fetchTemplates. Its callback hands a page, or null on any
 * failure, to showTemplates, which appends the page to items and its ids to loadedIds, and the
 * next request sends those ids back. The filter popup sets sortOrder and reloads. Without a
 * category, the handed list is shown once, with paging, refresh and filter off.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.model.ModelCategory;
import com.melrorio.enjoy.jalvomex.model.ModelVideoList;
import com.melrorio.enjoy.jalvomex.model.Model_Video_List;
import com.melrorio.enjoy.jalvomex.web_sevice.APIClientNew;
import com.melrorio.enjoy.jalvomex.web_sevice.APIInterfaceNew;

import java.util.ArrayList;
import java.util.List;

import adapters.VideoListAdapter;
import app.binding.CategoryDataBindingBase;
import app.binding.ContentHomeBindingBase;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.EndlessScrollListener;
import utils.NetworkUtils;
import androidx.databinding.DataBindingUtil;

/**
 * Templates of one category (extra "category"), page by page, or the list the template screen hands
 * over (extra "videoList").
 */
public class VideoCategoryDataActivity extends AppCompatActivity implements VideoListAdapter.OnItemClickListener {
    /**
     * Passed to the adapter; each change here is followed by a notify call on its mObservable so
     * the list redraws.
     */
    public final List<Object> items = new ArrayList<>();
    public VideoListAdapter adapter;
    public CategoryDataBindingBase binding;
    public ModelCategory category;
    /**
     * One of the four orders the filter popup sets; sent with every request.
     */
    public String sortOrder = "newest";
    /** Ids of the templates shown, sent with each request so the next page repeats none. */
    public final List<Integer> loadedIds = new ArrayList<>();
    public PopupWindow filterPopup;
    public APIInterfaceNew apiInterface;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_category_data);
        ContentHomeBindingBase content = binding.contentHome;
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        content.recyclerContent.setLayoutManager(layoutManager);
        adapter = new VideoListAdapter(items, null, this);
        content.recyclerContent.setAdapter(adapter);
        binding.ibBack.setOnClickListener(v -> onBackPressed());
        // No category selects list mode.
        category = (ModelCategory) getIntent().getSerializableExtra("category");
        if (category == null) {
            // The extra must be a serializable list; if it is absent, addAll throws on null.
            items.addAll((List<Object>) getIntent().getSerializableExtra("videoList"));
            adapter.mObservable.notifyChanged();
            content.progressBottom.setVisibility(View.GONE);
            content.swipeRefresh.setEnabled(false);
            binding.ibFilter.setVisibility(View.GONE);
            return;
        }
        binding.textTitle.setText(category.getName());
        apiInterface = APIClientNew.getClient().create(APIInterfaceNew.class);
        content.swipeRefresh.setOnRefreshListener(this::reload);
        content.layoutNoInternet.btnTryAgain.setOnClickListener(v -> reload());
        binding.ibFilter.setOnClickListener(this::showFilterPopup);
        // page and totalItemsCount go unused: which templates come next is driven by loadedIds,
        // not by a page number.
        content.recyclerContent.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                content.progressTop.setVisibility(View.VISIBLE);
                fetchTemplates();
            }
        });
        reload();
    }

    /** Starts again from the first page in the current order. */
    public void reload() {
        // Items and ids are cleared together, so showTemplates again treats the screen as empty
        // and shows try-again on a failure.
        items.clear();
        loadedIds.clear();
        adapter.mObservable.notifyChanged();
        binding.contentHome.layoutNoInternet.rootLayout.setVisibility(View.GONE);
        // A swipe refresh already shows its own spinner, so the bottom one shows only for other
        // reloads.
        binding.contentHome.progressBottom.setVisibility(binding.contentHome.swipeRefresh.isRefreshing() ? View.GONE : View.VISIBLE);
        fetchTemplates();
    }

    public void fetchTemplates() {
        // Offline takes the same path as a failed call, and no request is made.
        if (!NetworkUtils.isConnected(this)) {
            showTemplates(null);
            return;
        }
        // The ids go as one comma string: for example, 12, 40 and 7 give 12,40,7, and the empty
        // list of a first page gives an empty string.
        apiInterface.getTemplates("buzo", TextUtils.join(",", loadedIds), sortOrder, String.valueOf(category.getId()))
                .enqueue(new Callback<Model_Video_List>() {
                    @Override
                    public void onResponse(Call<Model_Video_List> call, Response<Model_Video_List> response) {
                        Model_Video_List result = response.body();
                        // A missing body and a false status both become null. With templates
                        // already shown, that just stops loading; on an empty screen it shows
                        // try-again.
                        showTemplates(result != null && result.getStatus() ? result.getVideoRefactor().getTemplates() : null);
                    }

                    @Override
                    public void onFailure(Call<Model_Video_List> call, Throwable throwable) {
                        showTemplates(null);
                    }
                });
    }

    /** Appends a page; null is a failed request, which shows try-again when nothing is listed yet. */
    public void showTemplates(List<ModelVideoList> templates) {
        ContentHomeBindingBase content = binding.contentHome;
        // All three indicators are reset whatever the outcome, so none keeps spinning after a
        // failure.
        content.progressBottom.setVisibility(View.GONE);
        content.progressTop.setVisibility(View.GONE);
        content.swipeRefresh.setRefreshing(false);
        if (templates == null) {
            if (loadedIds.isEmpty()) {
                content.layoutNoInternet.rootLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Example: with 20 items and a page of 10, positions 20 to 29 are announced as inserted;
        // an empty page announces none.
        int start = items.size();
        for (ModelVideoList template : templates) {
            items.add(template);
            loadedIds.add(template.getId());
        }
        adapter.mObservable.notifyItemRangeInserted(start, templates.size());
    }

    public void showFilterPopup(View anchor) {
        View popupView = getLayoutInflater().inflate(R.layout.layout_filter_popup, null);
        filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int[] optionIds = {R.id.layout_random, R.id.layout_popular, R.id.layout_latest, R.id.layout_oldest};
        // Matched to optionIds by index, so both arrays must keep the same length and order.
        String[] sortOrders = {"random", "popular", "newest", "oldest"};
        for (int i = 0; i < optionIds.length; i++) {
            String order = sortOrders[i];
            popupView.findViewById(optionIds[i]).setOnClickListener(v -> {
                sortOrder = order;
                filterPopup.dismiss();
                reload();
            });
        }
        filterPopup.showAsDropDown(anchor);
    }

    @Override
    public void onItemClick(int position, ModelVideoList result) {
        Intent intent = new Intent(this, PlayMainVideoActivity.class);
        // If a preview screen is already in the task, the activities above it are cleared rather
        // than another one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Sent as JSON, which the preview screen parses back with Gson.
        intent.putExtra("video_object", new Gson().toJson(result));
        startActivity(intent);
    }
}
