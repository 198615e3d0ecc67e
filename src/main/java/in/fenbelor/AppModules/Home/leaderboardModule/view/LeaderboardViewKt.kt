/*
 * Declares two private argument key strings at file level.
 */
package `in`.fenbelor.AppModules.Home.leaderboardModule.view

private  val ARG_PARAM1 = "param1"
private  val ARG_PARAM2 = "param2"
