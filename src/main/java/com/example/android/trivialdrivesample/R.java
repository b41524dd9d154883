package com.example.android.trivialdrivesample;

public final class R {

    public static final class drawable {
        public static final int buy_gas = 2130837514;
        public static final int drive = 2130837546;
        public static final int free = 2130837550;
        public static final int gas0 = 2130837551;
        public static final int gas1 = 2130837552;
        public static final int gas2 = 2130837553;
        public static final int gas3 = 2130837554;
        public static final int gas4 = 2130837555;
        public static final int gas_inf = 2130837556;
        public static final int ic_action_search = 2130837559;
        public static final int ic_launcher = 2130837560;
        public static final int infinite_gas = 2130837566;
        public static final int premium = 2130837581;
        public static final int title = 2130837587;
        public static final int upgrade_app = 2130837588;
        public static final int wait = 2130837589;
    }

    public static final class id {
        public static final int free_or_premium = 2131099658;
        public static final int gas_gauge = 2131099659;
        public static final int infinite_gas_button = 2131099661;
        public static final int menu_settings = 2131099932;
        public static final int screen_main = 2131099657;
        public static final int screen_wait = 2131099656;
        public static final int upgrade_button = 2131099660;
    }

    public static final class layout {
        public static final int activity_main = 2130903040;
    }

    public static final class menu {
        public static final int activity_main = 2131361792;
    }

    public static final class string {
        public static final int app_name = 2131165220;
        public static final int hello_world = 2131165221;
        public static final int menu_settings = 2131165222;
        public static final int title_activity_main = 2131165223;
    }

    public static final class style {
        public static final int AppTheme = 2131296258;
    }
}
