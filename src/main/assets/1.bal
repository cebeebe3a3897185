Panel pnlab 0 0 320 56
Button button1 0 56 320 50 VPN Settings
Button ppolicy 0 400 320 50 Privacy Policy
