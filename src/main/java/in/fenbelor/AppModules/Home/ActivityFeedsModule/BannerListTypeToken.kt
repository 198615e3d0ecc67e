/*
 * Keeps the generic type List<BannerResponse.Data> at runtime so Gson can deserialize a banner
 * array.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import com.google.gson.reflect.TypeToken

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse

class BannerListTypeToken : TypeToken<List<BannerResponse.Data>>()
