package `in`.fenbelor.AppModules.COLiving.home.view

/**
 * Key string; every writer and reader of this value must use this exact constant.
 */
private const val ARG_PARAM1 = "param1"

private const val ARG_PARAM2 = "param2"
