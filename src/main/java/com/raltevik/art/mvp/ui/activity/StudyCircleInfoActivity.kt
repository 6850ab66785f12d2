package com.raltevik.art.mvp.ui.activity

import androidx.appcompat.app.AppCompatActivity

class StudyCircleInfoActivity : AppCompatActivity()
