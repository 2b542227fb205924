/*
 * Shows a two-column staggered grid of video templates loaded page by page from a web service,
 * with a horizontal category strip, a sort popup, pull-to-refresh and a retry panel. fetchVideos
 * is the only way into the list. Its callback appends templates to videoItems, inserts a null slot
 * before each index that is a nonzero multiple of nine, and starts a native ad load for that slot.
 * The shared flags isLoadingMore and refreshing stop requests from overlapping, and refreshVideos
 * clears the list state and fetches again. A tapped item's player intent waits in pendingIntent
 * until an interstitial ad fails or is dismissed, or it starts at once when offline.
 */
package com.melrorio.enjoy.jalvomex.slide_show_ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.m_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.h9_2
import com.google.android.gms.internal.ads.l6_2
import com.google.android.gms.internal.ads.m6_2
import com.google.android.gms.internal.ads.y4_2
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.melrorio.enjoy.jalvomex.R
import com.melrorio.enjoy.jalvomex.SlideShowApps
import com.melrorio.enjoy.jalvomex.model.ModelCategory
import com.melrorio.enjoy.jalvomex.model.ModelVideoList
import com.melrorio.enjoy.jalvomex.model.Model_VideoRefactor
import com.melrorio.enjoy.jalvomex.model.Model_Video_List
import com.melrorio.enjoy.jalvomex.web_sevice.APIClientNew
import com.melrorio.enjoy.jalvomex.web_sevice.APIInterfaceNew

import h.g_2

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import w6.bd
import w6.ce
import w6.de
import w6.gc0
import w6.id
import w6.pe
import w6.sl
import w6.td
import w6.ud
import w6.xg

import util.DisplayUtils
import jalvomex.ui.handlers.RandomSortClickListener
import jalvomex.ui.handlers.PopularSortClickListener
import jalvomex.ui.handlers.NewestSortClickListener
import jalvomex.ui.handlers.OldestSortClickListener
import jalvomex.ui.handlers.MainVideoAdListener
import jalvomex.ui.handlers.MainVideoImageLoadCallback

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.VideoOptions

import adapters.CategoryAdapter
import adapters.VideoListAdapter
import utils.EndlessScrollListener
import utils.NetworkUtils
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.common.internal.Preconditions

/**
 * Serves as click listener for both adapters: each adapter is built with this activity, so taps on
 * a template or a category come back here.
 */
class MainVideoDataActivity : AppCompatActivity(), VideoListAdapter.OnItemClickListener,
    CategoryAdapter.OnCategoryClickListener {
    /**
     * A new popup is built on every filter tap and stored here; the field is exposed to Java so
     * the sort listeners, which receive the activity, can reach it.
     */
    @JvmField var filterPopup: PopupWindow? = null


    /**
     * Shared with VideoListAdapter, which gets this same list in onCreate, so every change must be
     * followed by an adapter notification. Entries are ModelVideoList items or null ad slots;
     * onDestroy and refreshVideos also look for NativeAdView entries in it.
     */
    @JvmField val videoItems: java.util.ArrayList<Any?> = java.util.ArrayList()
    /**
     * Built with a leading comma for each id, so after templates 5 and 7 it reads ",5,7";
     * refreshVideos resets it to empty.
     */
    var loadedIds = ""
    /**
     * Raised before each load-more request and set back to 1 by refreshVideos.
     */
    var page = 1
    /**
     * Cleared after the first successful response.
     */
    @JvmField var firstLoad = true

    /**
     * Filled from the first response that arrives while it is empty, and never replaced after
     * that.
     */
    var categories = ArrayList<ModelCategory>()
    /**
     * Ids of every template loaded so far, in load order. Load-more requests send them, and
     * refreshVideos clears them.
     */
    var videoIds = ArrayList<Int>()

    /**
     * Sent with every request; the sort listeners are given the activity and can change it.
     */
    @JvmField var sortOrder: String = "newest"
    /**
     * Set by onLoadMore and cleared by every outcome of fetchVideos, so only one page request runs
     * at a time. It also decides whether a failure shows the retry panel.
     */
    var isLoadingMore = false
    /**
     * True while a pull-to-refresh cycle is running; onRefresh ignores new pulls until a response
     * or failure clears it.
     */
    var refreshing = false

    var adsLayout: LinearLayout? = null

    /**
     * instance and currentActivity are set in onCreate. instance is the context for the player
     * intent and the video adapter, and currentActivity is the context for native ad loaders.
     */
    companion object {
        @JvmField
        var instance: MainVideoDataActivity? = null
        @JvmField
        var currentActivity: Activity? = null

        /**
         * Created in onCreate, but only attached to the list once a non-load-more response
         * succeeds, so paging cannot start before the first page is in.
         */
        @JvmField
        var loadMoreListener: EndlessScrollListener? = null

    }

    /**
     * fetchVideos sends every request through this client.
     */
    lateinit var apiInterface: APIInterfaceNew
    lateinit var apiService: APIInterfaceNew

    lateinit var statusBar: FrameLayout
    lateinit var toolbar: Toolbar
    lateinit var videoListView: RecyclerView
    lateinit var categoryListView: RecyclerView
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var progressBar: ProgressBar
    lateinit var loadMoreProgress: ProgressBar
    lateinit var tryAgainLayout: LinearLayout
    lateinit var connectionProblemText: TextView
    lateinit var tryAgainButton: TextView

    lateinit var adView: AdView

    /**
     * The item is serialized to JSON under "video_object". When online, an interstitial is shown
     * first, and the player only opens from one of the ad callbacks.
     */
    @SuppressLint("WrongConstant")
    override fun onItemClick(position: Int, result: ModelVideoList) {
        val clickedItemId = result.id
        val intent = Intent(instance, PlayMainVideoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val gson = Gson()
        intent.putExtra("video_object", gson.toJson(result))

        // Must be stored before loadInterstitialAd, because the ad-failure path and adCallback
        // both launch whatever pendingIntent holds at that moment.
        pendingIntent = intent
        if(isNetworkAvailable()) {
            loadInterstitialAd()
        }else{
            startActivity(intent)
        }
    }
    lateinit var videoAdapter: VideoListAdapter
    var loadingDialog: ProgressDialog? = null
    lateinit var filterImage: ImageView
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var staggeredLayoutManager: StaggeredGridLayoutManager
    var interstitialAd: InterstitialAd? = null

    /**
     * Shows a blocking dialog while the ad loads. That same dialog is later dismissed by the load
     * callbacks or by adCallback, so it must exist before any of them run.
     */
    fun loadInterstitialAd() {
        loadingDialog = ProgressDialog(this)
        loadingDialog!!.setMessage("Ads Loading..please wait..")
        loadingDialog!!.show()
        val extras = Bundle()
        extras.putString("npa", "1")
        val adRequest = AdRequest(AdRequest.Builder())

        InterstitialAd.load(
            this,
            SlideShowApps.interstitialAdUnitId, adRequest,
            object : InterstitialAdLoadCallback() {

                // If no ad arrives, the user still reaches the player; the dialog is closed first.
                override fun onAdFailedToLoad(e: LoadAdError) {
                    interstitialAd = null
                    loadingDialog!!.dismiss()
                    startActivity(pendingIntent)
                }

                // Once loaded, adCallback is attached. Its handlers dismiss the dialog and, in
                // onAdDismissedFullScreenContent(), launch pendingIntent.
                override fun onAdLoaded(o: Any) {
                    val interstitialAd = o as InterstitialAd
                    this@MainVideoDataActivity.interstitialAd = interstitialAd
                    loadingDialog!!.dismiss()
                    this@MainVideoDataActivity.interstitialAd!!.show(this@MainVideoDataActivity)
                    this@MainVideoDataActivity.interstitialAd!!.setFullScreenContentCallback(adCallback)
                }

            }
        )

    }
    /**
     * Dispatches by view id, and the view must not be null. Back leaves the screen, filter opens
     * the sort popup, and search opens the category screen.
     */
    fun handleClick(view: View?) {
        val id = view!!.id
        if (id == R.id.img_back) {
            onBackPressed()
        } else {
            if (id == R.id.img_filter) {
                try {
                    val inflater=getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val popupView = inflater.inflate(R.layout.layout_filter_popup, null)

                    val llRandom = popupView.findViewById<LinearLayout>(R.id.layout_random)
                    val llPopular = popupView.findViewById<LinearLayout>(R.id.layout_popular)
                    val llLatest = popupView.findViewById<LinearLayout>(R.id.layout_latest)
                    val llOldest = popupView.findViewById<LinearLayout>(R.id.layout_oldest)

                    // Focusable so it receives touches and key events; outside touches do not
                    // close it.
                    filterPopup =
                        PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                    filterPopup!!.isFocusable = true
                    filterPopup!!.isOutsideTouchable = false

                    // Anchored to the top-right of the window; the y offset adds the toolbar
                    // height, so the popup opens just below the toolbar.
                    filterPopup!!.showAtLocation(
                        filterImage,
                        Gravity.TOP or Gravity.RIGHT,
                        m_2.c(15.0),
                        toolbar.height + m_2.c(20.0)
                    )
                    // Each sort option gets its own listener holding the activity.
                    llRandom.setOnClickListener(RandomSortClickListener(this))
                    llPopular.setOnClickListener(PopularSortClickListener(this))
                    llLatest.setOnClickListener(NewestSortClickListener(this))
                    llOldest.setOnClickListener(OldestSortClickListener(this))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Search opens only once some items have loaded. The list is passed as the extra
                // with its templates in place and an empty slot for each ad, which cannot travel.
                if (id == R.id.img_search && videoItems.size > 0) {
                    val intent = Intent(this, VideoCategoryDataActivity::class.java)
                    intent.putExtra("videoList", ArrayList(videoItems.map { it as? ModelVideoList }))
                    pendingIntent = intent
                    startActivity(intent)
                }
            }
        }
    }




    @SuppressLint("MissingInflatedId", "UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_video_data)
        // Must come before the adapter is built on the next lines, since VideoListAdapter receives
        // instance and would otherwise get null or a previous activity.
        instance = this
        currentActivity = this
        // The banner is requested before the views are looked up; a failure there is logged and
        // does not stop the screen from loading.
        if(isNetworkAvailable()) {
            try {
                loadBannerAd()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        val drawerLayout = findViewById<RelativeLayout>(R.id.drawer_layout_home)
        statusBar = findViewById(R.id.status_bar)
        toolbar = findViewById(R.id.toolbar)
        val backImage = findViewById<ImageView>(R.id.img_back)
        filterImage = findViewById(R.id.img_filter)
        val imgSearch = findViewById<ImageView>(R.id.img_search)
        val categoryLayout = findViewById<LinearLayout>(R.id.category_btn)
        val textCategory = findViewById<TextView>(R.id.text_category)
        val mainLayout = findViewById<LinearLayout>(R.id.main_layout)
        swipeRefresh = findViewById(R.id.swipe_video_list)
        videoListView = findViewById(R.id.rv_video_list)
        progressBar = findViewById(R.id.progress_video_list)
        loadMoreProgress = findViewById(R.id.pb_load_more)
        val fabButton = findViewById<FloatingActionButton>(R.id.fab)
        val textNoData = findViewById<TextView>(R.id.text_no_data)
        tryAgainLayout = findViewById(R.id.layout_try_again)
        connectionProblemText = findViewById(R.id.tv_connection_prob)
        tryAgainButton = findViewById(R.id.btn_try_again)
        val layoutStartCreating = findViewById<LinearLayout>(R.id.layout_start_creating)
        val textStartCreating = findViewById<TextView>(R.id.btn_start_creating)
        categoryListView = findViewById(R.id.rv_category_list)

        // Two vertical columns; the same manager is handed to EndlessScrollListener so paging
        // follows this grid.
        staggeredLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        videoListView.setLayoutManager(staggeredLayoutManager)
        videoAdapter = VideoListAdapter(videoItems, instance, this)
        videoListView.setAdapter(videoAdapter)

        // Set horizontal Layout Manager
        categoryListView.setLayoutManager(
            LinearLayoutManager(
                LinearLayoutManager.HORIZONTAL,
                false
            )
        )

        // Gets the categories list itself, which stays empty until the first response fills it.
        categoryAdapter = CategoryAdapter(this, categories,this)
        categoryListView.setAdapter(categoryAdapter)
        apiInterface = APIClientNew.getClient().create(APIInterfaceNew::class.java)
        apiService = APIClientNew.getClient().create(APIInterfaceNew::class.java)



        // The first request sends an empty id list. If offline with nothing loaded, the retry
        // panel shows and the spinner is hidden.
        if (NetworkUtils.isConnected(this)) {
            fetchVideos("", sortOrder)
        } else {
            if (videoItems.size == 0) {
                tryAgainLayout.setVisibility(View.VISIBLE)
                showProgress(false)
            }
        }

        // Ignores the page number it is given and uses the activity's own page counter.
        loadMoreListener = object : EndlessScrollListener(staggeredLayoutManager) {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
            }

            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                // Skips the call while a page is still loading; fetchVideos clears the flag on
                // success, failure and offline responses alike.
                if (!this@MainVideoDataActivity.isLoadingMore) {
                    this@MainVideoDataActivity.isLoadingMore = true
                    this@MainVideoDataActivity.page++
                    loadMoreProgress.visibility = View.VISIBLE
                    // The ids become a comma list by stripping the brackets from the list's text.
                    // For example, [3, 8, 12] becomes "3, 8, 12"; trim only removes spaces at the
                    // ends, so the spaces after the commas stay.
                    this@MainVideoDataActivity.fetchVideos(
                        if (videoIds.isEmpty())
                            ""
                        else
                            videoIds.toString().replace("[", "")
                                .replace("]", "").trim { it <= ' ' },
                        sortOrder
                    )
                }
            }
        }


        swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh starts only when items exist and neither paging nor another refresh is
                // running. A pull on an empty list falls to the branch below.
                if (this@MainVideoDataActivity.videoItems!!.size > 0 && !this@MainVideoDataActivity.isLoadingMore && !this@MainVideoDataActivity.refreshing) {
                    this@MainVideoDataActivity.refreshing = true
                    this@MainVideoDataActivity.refreshVideos()
                } else if (!this@MainVideoDataActivity.refreshing) {
                    // Nothing is fetched, so the pulled spinner stops.
                    swipeRefresh.isRefreshing = false
                }
            }
        })
        // Does nothing while offline. When connected, the panel is hidden and loading restarts
        // with an empty id list.
        tryAgainButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (NetworkUtils.isConnected(this@MainVideoDataActivity)) {
                    this@MainVideoDataActivity.tryAgainLayout.visibility = View.GONE
                    this@MainVideoDataActivity.fetchVideos("", sortOrder)
                }
            }
        })

    }

    /**
     * A banner is added only while the container has no children, so calling this again does not
     * stack banners.
     */
    fun loadBannerAd() {
        if (isNetworkAvailable()) {
            adsLayout = findViewById(R.id.linearAds)
            if (isNetworkAvailable() && adsLayout!!.childCount <= 0) {
                adView = AdView(this)
                val displayMetrics: DisplayMetrics
                // From API 30 the activity's own display is read, and before that the window
                // manager's default display.
                if (Build.VERSION.SDK_INT >= 30) {
                    displayMetrics = DisplayUtils.getDisplayMetrics(this.display)
                } else {
                    displayMetrics = DisplayUtils.getDisplayMetrics(windowManager.defaultDisplay)
                }


                // Width is in dp: widthPixels divided by density, with the decimals cut off. For
                // example, 1080 / 2.75 = 392.7, which becomes 392.
                adView.setAdSize(
                    AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        this,
                        (displayMetrics.widthPixels / displayMetrics.density).toInt(
                        )
                    )
                )
                adView.setAdUnitId(SlideShowApps.bannerAdUnitId)

                val adRequell = AdRequest(AdRequest.Builder())
                // Add the ad view to your activity layout
                adsLayout!!.addView(adView)

                adView.loadAd(adRequell)
            }
        }
    }
    /**
     * Destroys any NativeAdView held in the list; errors are logged so that finishing goes on.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            val size = videoItems.size
            for (i in 0 until size) {
                if (videoItems[i] is NativeAdView) {
                    val nativeAdView = videoItems[i] as NativeAdView
                    nativeAdView.destroy()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * videos is the comma-joined id list, empty for a first load, retry or refresh. Every outcome
     * below ends by hiding the spinners and clearing isLoadingMore and refreshing.
     */
    fun fetchVideos(videos: String, sortOrder: String) {
        apiInterface.getTemplatesBuzoHome("buzo", sortOrder, videos)
            .enqueue(object : Callback<Model_Video_List?> {
                override fun onResponse(
                    call: Call<Model_Video_List?>,
                    response: Response<Model_Video_List?>
                ) {
                    // Connectivity is checked again when the answer arrives. If offline by then,
                    // the body is ignored and only the spinners and flags are reset.
                    if (NetworkUtils.isConnected(this@MainVideoDataActivity)) {
                        val statusCode = response.code()

                        val videoResult = response.body()
                        // A missing body or a false status counts as a failed answer.
                        if (videoResult != null && videoResult.status) {
                            val resultJson = response.toString()
                            val gson = Gson()
                            val data = gson.toJson(videoResult)
                            val res: Model_VideoRefactor = videoResult.videoRefactor
                            if (categories.size == 0) {
                                // The response must carry a categories list here, or the call
                                // throws.
                                categories.addAll(res.categoriesList!!)
                                categoryAdapter.mObservable.notifyChanged()
                            }

                            var arrayList = ArrayList<Any?>()
                            var templates = res.templates
                            if (templates != null) {
                                // Counting starts at the current list length, so ad positions
                                // carry on across pages. For example, with 16 items and 4 new
                                // templates: templates at 16 and 17, null slot at 18, templates at
                                // 19 and 20.
                                var size = videoItems.size
                                for (modelVideoList in templates) {
                                    // every ninth slot is reserved for a native ad
                                    if (size != 0 && size % 9 == 0) {
                                        // The placeholder goes in before its ad load starts, and
                                        // the listeners below receive size, which is the index of
                                        // this placeholder.
                                        arrayList.add(null)
                                        val context = currentActivity
                                        val builder = VideoOptions.Builder()
                                        // Video in native ads starts muted.
                                        builder.startMuted = true
                                        val nativeAdOptions = VideoOptions(builder)
                                        val nativeAdUnitId = SlideShowApps.nativeAdUnitId
                                        Preconditions.checkNotNull(context, "context cannot be null")
                                        val clientApi: gc0 = ud.f.b
                                        val adapterCreator = h9_2()
                                        val adLoaderBuilder = td(clientApi, context, nativeAdUnitId, adapterCreator)
                                            .d(context, false) as y4_2
                                        try {
                                            adLoaderBuilder.P1(xg(4, false, -1, false, 1, pe(nativeAdOptions), true, 0))
                                        } catch (e: RemoteException) {
                                            g_2.u(5)
                                        }
                                        // This listener and the ad listener below receive the
                                        // activity and the slot index.
                                        val adLoadedListener = MainVideoImageLoadCallback(this@MainVideoDataActivity, size)
                                        try {
                                            adLoaderBuilder.U2(sl(adLoadedListener))
                                        } catch (e: RemoteException) {
                                            g_2.u(5)
                                        }
                                        val adListener = MainVideoAdListener(this@MainVideoDataActivity, size)
                                        try {
                                            adLoaderBuilder.e1(bd(adListener))
                                        } catch (e: RemoteException) {
                                            g_2.u(5)
                                        }
                                        // If building the loader throws, a fallback loader is used
                                        // so the request below still runs.
                                        val adLoader: AdLoader = try {
                                            AdLoader(context, adLoaderBuilder.b(), id.a)
                                        } catch (e: RemoteException) {
                                            g_2.u(6)
                                            AdLoader(context, l6_2(m6_2()), id.a)
                                        }
                                        val requestBuilder = ce()
                                        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
                                        val adRequest = de(requestBuilder)
                                        try {
                                            adLoader.c.a0(adLoader.a.a(adLoader.b, adRequest))
                                        } catch (e: RemoteException) {
                                            g_2.u(6)
                                        }
                                        // Counts the ad slot so the next template gets the right
                                        // index.
                                        size++
                                    }
                                    arrayList.add(modelVideoList)
                                    size++
                                }
                            }
                            // New templates and slots are appended in one batch, so the indices
                            // counted above match their list positions.
                            videoItems.addAll(arrayList)
                            val itemCount = videoAdapter!!.getItemCount()
                            val loadedItems = videoItems.size
                            videoAdapter!!.mObservable.notifyItemRangeInserted(itemCount, loadedItems)

                            // Ids are recorded so the next load-more request can send everything
                            // loaded so far.
                            for (item in videoResult.videoRefactor.templates) {
                                videoIds.add(item.id)
                            }

                            for (item in res.templates) {
                                loadedIds += "," + item.id
                            }

                            // The scroll listener is attached after any response that was not a
                            // load-more: the first load, a retry or a refresh.
                            if (!isLoadingMore) {
                                videoListView!!.addOnScrollListener(loadMoreListener!!)
                            }
                            if (isLoadingMore) {
                                isLoadingMore = false
                            }
                            refreshing = false
                            if (firstLoad) {
                                firstLoad = false
                            }
                        } else {
                            // A failed first load shows the retry panel. A failed page only
                            // releases the flag, so the next scroll can try again.
                            if (!isLoadingMore) {
                                tryAgainLayout!!.visibility = View.VISIBLE
                            } else {
                                isLoadingMore = false
                            }
                            refreshing = false
                        }
                        showProgress(false)
                        if (swipeRefresh!!.isRefreshing) {
                            swipeRefresh!!.isRefreshing = false
                        }
                    }else{
                        // Offline at response time: spinners and flags are reset, and no retry
                        // panel is shown.
                        if (swipeRefresh!!.isRefreshing) {
                            swipeRefresh!!.isRefreshing = false
                        }
                        showProgress(false)
                        refreshing = false
                        isLoadingMore = false
                    }
                }

                override fun onFailure(call: Call<Model_Video_List?>, t: Throwable) {
                    t.message.toString()
                    // A request that failed ends as a failed answer does.
                    if (!isLoadingMore) {
                        tryAgainLayout.visibility = View.VISIBLE
                    }
                    isLoadingMore = false
                    refreshing = false
                    showProgress(false)
                    swipeRefresh.isRefreshing = false
                }
            })
    }

    /**
     * With no active network, activeNetworkInfo is null and the !! throws; the catch turns that
     * into false.
     */
    fun isNetworkAvailable(): Boolean {
        try {
            return (this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo!!.isConnectedOrConnecting
        }catch (e: Exception) {
            return false
        }
    }
    /**
     * Hides the error views and shows the main spinner unless a pull-to-refresh already shows its
     * own. After scrolling to the top, it waits 200 ms, then empties all list state and fetches
     * the first page again.
     */
    fun refreshVideos() {
        if (tryAgainLayout!!.visibility == View.VISIBLE) {
            tryAgainLayout!!.visibility = View.GONE
        }
        if (connectionProblemText!!.visibility == View.VISIBLE) {
            connectionProblemText!!.visibility = View.GONE
        }
        if (!refreshing) {
            showProgress(true)
        }
        videoListView!!.scrollToPosition(0)
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                try {
                    val size = videoItems.size
                    for (i in 0 until size) {
                        // Ad views are destroyed before the list is cleared, since clearing drops
                        // the only reference this activity keeps to them.
                        if (videoItems[i] is NativeAdView) {
                            val nativeAdView = videoItems[i] as NativeAdView
                            nativeAdView.destroy()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                videoItems.clear()
                videoIds.clear()
                // The adapter is told the list is empty before the new request, so it holds no
                // stale positions while waiting.
                videoAdapter!!.mObservable.notifyChanged()
                loadedIds = ""
                page = 1
                fetchVideos("", sortOrder)
            }
        }, 200)
    }

    /**
     * Hiding also hides the load-more bar, so one call at the end of any request clears both
     * indicators.
     */
    fun showProgress(show: Boolean) {
        if (show) {
            progressBar!!.visibility = View.VISIBLE
        } else {
            progressBar!!.visibility = View.GONE
            loadMoreProgress!!.visibility = View.GONE
        }
    }


    /**
     * onAdDismissedFullScreenContent() dismisses the dialog and opens pendingIntent.
     * onAdShowedFullScreenContent() only dismisses, with no navigation.
     */
    val adCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadingDialog!!.dismiss()
                startActivity(pendingIntent)
            }

            override fun onAdShowedFullScreenContent() {
                loadingDialog!!.dismiss()
            }
        }



    /**
     * Set by onItemClick and by the search tap; the ad-failure callback and adCallback launch it.
     */
    var pendingIntent: Intent? = null

}
