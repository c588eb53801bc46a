/*
 * Holds app-wide static strings: a web service address, the text used when sharing the app, and
 * store and privacy-policy addresses, readable anywhere without an instance.
 */
package latest.calculatorvaultnew;

public class Glob {


    public static final String JSON_URLExit = "http://appmaker.example/android/demo/album/groupapi/f_a_s_1.php";
    public static final String sharestring = "Hey, I have found this Amazing Application, It will let you help to hide your photos using calculator Screen:- ";

    public static String acc_link  = "https://play.google.com/store/apps/developer?id=Example+Studio";
    public static String privacy_link = "https://appmaker.example/privacy.html";
    public static String package_name = "https://play.google.com/store/apps/details?id=latest.calculatorvaultnew";


}
