#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/values*/ files into the forms Debian's aapt (aapt 1) reads:
<id name=".."/> becomes <item type="id" name=".."/>, <macro> entries are replaced by their values
where they are used, an attr listed twice in one declare-styleable is kept once, an android: attr
in a styleable loses its format, a fraction dimen is written as an item, and layouts declare the ids they refer to ahead (@+id)."""
import pathlib
import re
import sys

res = pathlib.Path(sys.argv[1])
macros = {}
for path in res.glob("values*/*.xml"):
    for name, value in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', path.read_text(encoding="utf-8"), re.S):
        macros[name] = value.strip()


def expand(text):
    for _ in range(5):
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


for path in res.glob("*/*.xml"):
    text = path.read_text(encoding="utf-8")
    new = expand(text)
    if path.parent.name.startswith("values"):
        new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<dimen\s+name="([^"]+)"\s*>([0-9.]+%)</dimen>',
                     r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
        new = re.sub(r'<macro\b[^>]*>.*?</macro>\s*', '', new, flags=re.S)

    def dedupe(match):
        seen = set()

        def keep(attr):
            name = attr.group(1)
            if name in seen:
                return ''
            seen.add(name)
            return attr.group(0)
        return re.sub(r'<attr\s+name="([^"]+)"\s*(?:/>|>.*?</attr>)\s*', keep, match.group(0), flags=re.S)
    new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', new)
    if path.parent.name.startswith("layout"):
        new = new.replace('"@id/', '"@+id/')
    new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        path.write_text(new, encoding="utf-8")
