ImageView imageview1 0 10 100 100 dlgicon.png
Label splashlabel 0 120 300 40 VPN Settings
