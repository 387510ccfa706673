/*
 * Builds the query map for each video endpoint and returns the observable that ApiService gives
 * for it. Every method starts from newParams() and adds its own keys, with pageNo and pageSize
 * paging the lists. Several methods share queryVideos and differ only in their filter keys: title
 * for search, contentVideoCategoryId for a category, and startTime and endTime for a range.
 */
package com.quarovan.instory.home.video;

import com.quarovan.instory.app.network.api.ApiService;
import com.quarovan.instory.app.repository.model.AVCategoryModel;
import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.app.repository.model.AVListModel;
import com.quarovan.library.http.ApiResponse;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;

import static com.quarovan.instory.app.network.api.RequestBuilder2.newParams;

/**
 * Video requests of the video screens.
 */
public final class VideoRequests {

    /**
     * Static helpers only, so there are no instances.
     */
    private VideoRequests() {
    }

    /** Learning history, newest first. */
    public static Observable<ApiResponse<AVListModel>> fetchPagedVideos(int page, int size) {
        // page and size go to the server as given, with no range check here.
        HashMap<String, Object> params = newParams();
        params.put("pageNo", page);
        params.put("pageSize", size);
        return ApiService.getDefault().queryLearningHistory(params);
    }

    /**
     * Always the first page of ten, so callers can't page this list.
     */
    public static Observable<ApiResponse<AVListModel>> fetchPopularVideos() {
        HashMap<String, Object> params = newParams();
        params.put("pageNo", 1);
        params.put("pageSize", 10);
        return ApiService.getDefault().queryVideos(params);
    }

    public static Observable<ApiResponse<AVDetailModel>> fetchVideoById(long id) {
        HashMap<String, Object> params = newParams();
        params.put("", id);
        return ApiService.getDefault().queryVideoDetail(params);
    }

    public static Observable<ApiResponse<AVListModel>> fetchSearchResults(String keyword, int page, int size) {
        HashMap<String, Object> params = newParams();
        params.put("title", keyword);
        params.put("pageNo", page);
        params.put("pageSize", size);
        return ApiService.getDefault().queryVideos(params);
    }

    /** Videos of one category. */
    public static Observable<ApiResponse<AVListModel>> fetchTagVideos(String tag) {
        HashMap<String, Object> params = newParams();
        // The tag string is sent as the category id.
        params.put("contentVideoCategoryId", tag);
        return ApiService.getDefault().queryVideos(params);
    }

    /**
     * start and end are sent as given, and their order is not checked.
     */
    public static Observable<ApiResponse<AVListModel>> fetchVideosInRange(long start, long end) {
        HashMap<String, Object> params = newParams();
        params.put("startTime", start);
        params.put("endTime", end);
        return ApiService.getDefault().queryVideos(params);
    }

    public static Observable<ApiResponse<List<AVCategoryModel>>> fetchVideoCategories() {
        // Only the base params; no filter or paging keys.
        return ApiService.getDefault().queryVideoCategories(newParams());
    }
}
