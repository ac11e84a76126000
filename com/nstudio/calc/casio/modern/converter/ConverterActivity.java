package com.nstudio.calc.casio.modern.converter;
public class ConverterActivity extends android.support.v7.app.AppCompatActivity {}
