/*
 * Retrofit service with one GET on the relative path VidMad, parsed into AdRespModel.
 */
package com.sytetor.allvideosdownloader.util.adscontrol;

import retrofit2.Call;
import retrofit2.http.GET;

public interface Api {
    @GET("VidMad")
    Call<AdRespModel> getData();
}
