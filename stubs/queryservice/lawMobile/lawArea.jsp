<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>法律专区</title></head>
<body><h1>法律专区</h1><p><a href="law.html">返回</a></p></body></html>
