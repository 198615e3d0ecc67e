/*
 * Gives Gson a runtime type token for parsing a list of BannerResponse.ConfigKey values.
 */
package `in`.fenbelor.AppModules.Home.MyProfileModule

import com.google.gson.reflect.TypeToken

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.model.BannerResponse

class BannerConfigKeyListType : TypeToken<List<BannerResponse.ConfigKey>>()
