/*
 * Prints "01234" and then the lowercase letters a to z, with no separators or newline.
 */
package com.brivevio.lemendbusiness.view.activity

import java.io.IOException

@Throws(IOException::class)
fun main(args: Array<String>) {
    val arr = IntArray(5){it}

    for (it in arr) {
        print(it)
    }
    print(Array(26){('a' + it).toString()}.joinToString(""))
}
