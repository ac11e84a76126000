package com.nstudio.calc.casio.modern.document;
public class DocumentActivity extends android.support.v7.app.AppCompatActivity {}
